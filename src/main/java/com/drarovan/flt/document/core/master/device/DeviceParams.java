/*
 * Describes the device type once, as a single shared ObjectType. It declares seventeen
 * MemberDescriptors with ids 1 to 17, registers them with setMembers in id order, and exposes each
 * through an accessor of the same name. The accessors always return the same final descriptor
 * object, so callers may compare descriptors by identity.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

import unnamed.MemberDescriptor;
import unnamed.ObjectType;
import unnamed.ParamBackend;
import unnamed.ParamRegistry;
import unnamed.ParamSet;
import unnamed.ParamSource;

/** The descriptor of the device type: the keys of DeviceBase's 16 properties and its items. */
public final class DeviceParams extends ObjectType implements ParamSet, ParamBackend, ParamRegistry, ParamSource {
    /**
     * Created eagerly at class initialization, and the private constructor makes this the only
     * instance.
     */
    public static final DeviceParams INSTANCE = new DeviceParams();

    /**
     * Field initializers run before the constructor body, so every descriptor exists by the time
     * setMembers receives them.
     */
    private final MemberDescriptor chainType = new MemberDescriptor("chain_type", 1, this);
    private final MemberDescriptor enabled = new MemberDescriptor("enabled", 2, this);
    private final MemberDescriptor expanded = new MemberDescriptor("expanded", 3, this);
    private final MemberDescriptor bypassed = new MemberDescriptor("bypassed", 4, this);
    private final MemberDescriptor active = new MemberDescriptor("active", 5, this);
    private final MemberDescriptor locked = new MemberDescriptor("locked", 6, this);
    private final MemberDescriptor pinned = new MemberDescriptor("pinned", 7, this);
    private final MemberDescriptor muted = new MemberDescriptor("muted", 8, this);
    private final MemberDescriptor soloed = new MemberDescriptor("soloed", 9, this);
    private final MemberDescriptor armed = new MemberDescriptor("armed", 10, this);
    private final MemberDescriptor recording = new MemberDescriptor("recording", 11, this);
    private final MemberDescriptor slot = new MemberDescriptor("slot", 12, this);
    private final MemberDescriptor hidden = new MemberDescriptor("hidden", 13, this);
    private final MemberDescriptor frozen = new MemberDescriptor("frozen", 14, this);
    private final MemberDescriptor collapsed = new MemberDescriptor("collapsed", 15, this);
    /**
     * Enabled and disabled, like expanded and collapsed, are independent descriptors with their
     * own ids, and nothing here keeps them consistent.
     */
    private final MemberDescriptor disabled = new MemberDescriptor("disabled", 16, this);
    /**
     * A new member takes the next free id, 18, and must also be added to the setMembers list.
     */
    private final MemberDescriptor items = new MemberDescriptor("items", 17, this);

    private DeviceParams() {
        // Named "device", the same name as DeviceClass.BASE, but with its own id.
        super("device", 0x0de1);
        // The list order matches the ids, from chain_type at 1 through items at 17.
        setMembers(List.of(chainType, enabled, expanded, bypassed, active, locked, pinned, muted, soloed, armed, recording, slot, hidden, frozen, collapsed, disabled, items));
    }

    /** The device type's parameter set is shared by every device: no owner adopts it, so it keeps none. */
    @Override
    public void setParent(Object key, ChangeContext parent) {
    }

    public MemberDescriptor chainTypeParam() {
        return chainType;
    }

    public MemberDescriptor enabledParam() {
        return enabled;
    }

    public MemberDescriptor expandedParam() {
        return expanded;
    }

    public MemberDescriptor bypassedParam() {
        return bypassed;
    }

    public MemberDescriptor activeParam() {
        return active;
    }

    public MemberDescriptor lockedParam() {
        return locked;
    }

    public MemberDescriptor pinnedParam() {
        return pinned;
    }

    public MemberDescriptor mutedParam() {
        return muted;
    }

    public MemberDescriptor soloedParam() {
        return soloed;
    }

    public MemberDescriptor armedParam() {
        return armed;
    }

    public MemberDescriptor recordingParam() {
        return recording;
    }

    public MemberDescriptor slotParam() {
        return slot;
    }

    public MemberDescriptor hiddenParam() {
        return hidden;
    }

    public MemberDescriptor frozenParam() {
        return frozen;
    }

    public MemberDescriptor collapsedParam() {
        return collapsed;
    }

    public MemberDescriptor disabledParam() {
        return disabled;
    }

    public MemberDescriptor itemsParam() {
        return items;
    }
}
