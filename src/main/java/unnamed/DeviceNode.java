/*
 * Wraps a DocumentDevice as a chain node. The constructor names the node, binds it to the device
 * under the key node, keeps its on state in step with the device's enabled flag and registers it
 * with DeviceRoot. Every device-half method of DeviceApi forwards straight to the device, so the
 * node keeps no copy of that state. The node half comes from ChannelNode.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DocumentDevice;
import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

import java.util.List;

/**
 * The node of a device in the device chain: held by its device, labelled with the device's name and
 * "off" while the device is disabled. Its device half of DeviceApi is the device's.
 */
public class DeviceNode extends ChannelNode implements DeviceChainBase, DeviceRoute {
    private final DocumentDevice device;

    /** Creates the node of the device, held by it and registered with DeviceRoot.instance. */
    public DeviceNode(DocumentDevice device) {
        this.device = device;
        setBaseName(device.getDisplaySettings().getName().getText());
        setOwnerContext("node", device);
        // Registered before the first update, so a change of the enabled flag between these two
        // lines still reaches the node.
        device.addEnabledListener(event -> updateWith(device.isEnabled()));
        // The listener fires only on later changes, so this call sets the starting state from the
        // device.
        updateWith(device.isEnabled());
        // DeviceRoot.instance must be set before any node is built; otherwise this line throws
        // NullPointerException after the listener is already attached.
        DeviceRoot.instance.register(device, this);
    }

    @Override
    protected String getLabelSuffix() {
        // A null suffix leaves the label bare, so only a node whose state is off gets the suffix
        // off.
        return isStateOn() ? null : "off";
    }

    @Override
    public boolean isEnabled() {
        // Reads the device directly rather than the node's own on state.
        return device.isEnabled();
    }

    @Override
    public boolean isExpanded() {
        return device.isExpanded();
    }

    @Override
    public boolean isActive() {
        return device.isActive();
    }

    @Override
    public BooleanParamRef hiddenRef() {
        return device.hiddenRef();
    }

    @Override
    public BooleanParamRef frozenRef() {
        return device.frozenRef();
    }

    @Override
    public BooleanParamRef collapsedRef() {
        return device.collapsedRef();
    }

    @Override
    public BooleanParamRef disabledRef() {
        return device.disabledRef();
    }

    /**
     * Passes the list on as given; the node keeps no items of its own.
     */
    @Override
    public void setItems(List items) {
        device.setItems(items);
    }

    @Override
    public ParamSet paramSet() {
        return device.paramSet();
    }

    @Override
    public SignalRef signalRef() {
        return device.signalRef();
    }

    @Override
    public ParamBackend backend() {
        return device.backend();
    }

    @Override
    public ObjectHandle handle() {
        return device.handle();
    }

    @Override
    public ParamRegistry paramRegistry() {
        return device.paramRegistry();
    }

    @Override
    public ModelRef modelRef() {
        return device.modelRef();
    }

    @Override
    public ChangeContext changeContext() {
        return device.changeContext();
    }

    @Override
    public ParamSource paramSource() {
        return device.paramSource();
    }
}
