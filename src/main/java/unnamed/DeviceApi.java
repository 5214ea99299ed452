package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

import java.util.List;

/**
 * What a device offers, as its model (DeviceBase) and as its node in the device chain
 * (AbstractDeviceNode): each of the two implements its own half and hands the other half to its partner.
 */
public interface DeviceApi {
    // The device half.
    boolean isEnabled();

    boolean isExpanded();

    boolean isActive();

    BooleanParamRef hiddenRef();

    BooleanParamRef frozenRef();

    BooleanParamRef collapsedRef();

    BooleanParamRef disabledRef();

    void setItems(List items);

    ParamSet paramSet();

    SignalRef signalRef();

    ParamBackend backend();

    ObjectHandle handle();

    ParamRegistry paramRegistry();

    ModelRef modelRef();

    ChangeContext changeContext();

    ParamSource paramSource();

    Object clone();

    // The node half.
    MixerBase mixerBase();

    BrowserBase browserBase();

    AbstractNode resolvedNode();

    HandleBackend handleBackend();

    ObjectHandle resolvedHandle();

    PitchBendBase pitchBendBase();

    DeviceChainBase deviceChainBase();

    ClipGridBase clipGridBase();

    ChannelNode channelNode();

    ChangeContext resolvedContext();

    ContextBackend contextBackend();
}
