/*
 * Maps device handles, and the nodes themselves, to the current DeviceNode in a ConcurrentHashMap,
 * so any thread can resolve them.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The root of the device nodes: it resolves a device, or a node, to the node that stands for it now. */
public class DeviceRoot implements BrowserBase, HandleBackend, PitchBendBase, ClipGridBase, ContextBackend {
    /** Set by the boot. */
    public static DeviceRoot instance;

    private final Map<ObjectHandle, DeviceNode> nodes = new ConcurrentHashMap<>();

    /** Makes the node the one that the device and the node itself resolve to. */
    public void register(ObjectHandle device, DeviceNode node) {
        nodes.put(device, node);
        // Registering the node under itself lets resolve take either a device or a node.
        // Registering the same device again replaces its node, but the old node still resolves to
        // itself.
        nodes.put(node, node);
    }

    /** The node for the handle, or null for a handle never registered. */
    public Object resolve(ObjectHandle handle) {
        // ConcurrentHashMap.get throws NullPointerException for a null handle.
        return nodes.get(handle);
    }
}
