/*
 * Splits one interface into two halves. Every default in the device half throws
 * UnsupportedOperationException, and the node half is abstract, so every implementer supplies it.
 * A chain node that stands for a real device overrides the device half by forwarding, as
 * DeviceNode does. Calling a device-half method on a node that stands for no device fails at
 * runtime rather than at compile time.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

import java.util.List;

/**
 * What a device offers, as its model (DeviceBase) and as its node in the device chain
 * (AbstractDeviceNode). The model implements its half and hands the node half to its node; a device
 * node hands the device half to its device. A chain node that stands for no device (a track's channel)
 * has no device half: there it throws UnsupportedOperationException.
 */
public interface DeviceApi {
    // The device half.
    default boolean isEnabled() {
        // getClass here is the implementer's class, so the message names the node that was asked,
        // for example a track channel's node class.
        throw notADevice();
    }

    default boolean isExpanded() {
        throw notADevice();
    }

    default boolean isActive() {
        throw notADevice();
    }

    default BooleanParamRef hiddenRef() {
        throw notADevice();
    }

    default BooleanParamRef frozenRef() {
        throw notADevice();
    }

    default BooleanParamRef collapsedRef() {
        throw notADevice();
    }

    default BooleanParamRef disabledRef() {
        throw notADevice();
    }

    default void setItems(List items) {
        throw notADevice();
    }

    default ParamSet paramSet() {
        throw notADevice();
    }

    default SignalRef signalRef() {
        throw notADevice();
    }

    default ParamBackend backend() {
        throw notADevice();
    }

    default ObjectHandle handle() {
        throw notADevice();
    }

    default ParamRegistry paramRegistry() {
        throw notADevice();
    }

    default ModelRef modelRef() {
        throw notADevice();
    }

    default ChangeContext changeContext() {
        throw notADevice();
    }

    default ParamSource paramSource() {
        throw notADevice();
    }

    /**
     * Because clone is declared public here, an implementing class must declare a public clone;
     * Object's protected clone does not satisfy the interface.
     */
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

    /**
     * A private interface method that only the defaults above can call. It returns the exception
     * rather than throwing it, so each default can write throw notADevice() and still satisfy the
     * compiler for non-void return types.
     */
    private UnsupportedOperationException notADevice() {
        return new UnsupportedOperationException(getClass().getSimpleName() + " stands for no device");
    }
}
