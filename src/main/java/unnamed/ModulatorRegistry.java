/*
 * Singleton type descriptor for modulators. Each member descriptor is built on the first call to
 * its accessor and then cached, and collectMembers lists all seventeen after the inherited members
 * in a fixed order. Ids run from 9101 to 9117 in that same order.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;
import java.util.List;

/**
 * The registry of the modulators' members: one field descriptor per property and owned component,
 * which the modulators' refs and change notices key on. resolve hands a modulator out as itself.
 */
public final class ModulatorRegistry extends HandleType implements RegistryBase, Backend, BackendView {
    public static final ModulatorRegistry INSTANCE = new ModulatorRegistry();

    /**
     * Each field stays null until its accessor first runs, and from then on holds that one
     * descriptor.
     */
    private IntParameter indexField;
    private IntParameter slotField;
    private IntParameter channelField;
    private IntParameter bankField;
    private TimelineParameter primaryField;
    private TimelineParameter secondaryField;
    private MemberDescriptor modeField;
    private MemberDescriptor sourceTypeField;
    private MemberDescriptor enabledField;
    private MemberDescriptor bypassedField;
    private IntParameter attackField;
    private IntParameter decayField;
    private MemberDescriptor releaseField;
    private MemberDescriptor holdField;
    private MemberDescriptor sustainField;
    private MemberDescriptor labelField;
    private MemberDescriptor mutedField;

    private ModulatorRegistry() {
        super("modulator", 0x23a);
    }

    @Override
    public Class getInstanceClass() {
        // Objects of this type are ModulatorHost instances.
        return ModulatorHost.class;
    }

    /** Hands the modulator out as itself. */
    public ObjectHandle resolve(ObjectHandle modulator) {
        return modulator;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void collectMembers(List members) {
        // The inherited members come first, so the list reads base members, then these seventeen
        // in declaration order.
        super.collectMembers(members);

        // Calling each accessor here also builds any descriptor not created yet, so the list never
        // holds null.
        members.add(indexField());
        members.add(slotField());
        members.add(channelField());
        members.add(bankField());
        // The two component fields go through addField with the list, while every other member is
        // appended directly.
        addField(primaryField(), members);
        addField(secondaryField(), members);
        members.add(modeField());
        members.add(sourceTypeField());
        members.add(enabledField());
        members.add(bypassedField());
        members.add(attackField());
        members.add(decayField());
        members.add(releaseField());
        members.add(holdField());
        members.add(sustainField());
        members.add(labelField());
        members.add(mutedField());
    }

    public IntParameter indexField() {
        if (indexField == null) {
            // Passes -1 and 0, and the last two arguments span the whole int range; slot, channel
            // and bank use these same settings.
            indexField = new IntParameter("index", 9101, this, -1, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return indexField;
    }

    public IntParameter slotField() {
        if (slotField == null) {
            slotField = new IntParameter("slot", 9102, this, -1, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return slotField;
    }

    public IntParameter channelField() {
        if (channelField == null) {
            channelField = new IntParameter("channel", 9103, this, -1, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return channelField;
    }

    public IntParameter bankField() {
        if (bankField == null) {
            bankField = new IntParameter("bank", 9104, this, -1, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return bankField;
    }

    public TimelineParameter primaryField() {
        if (primaryField == null) {
            // Strong ObjectType member named "primary" with false and 0 as its last arguments;
            // secondary differs only in name and id.
            primaryField = new TimelineParameter("primary", 9105, this, ObjectType.INSTANCE, Strength.STRONG, "primary", false, 0);
        }
        return primaryField;
    }

    public TimelineParameter secondaryField() {
        if (secondaryField == null) {
            secondaryField = new TimelineParameter("secondary", 9106, this, ObjectType.INSTANCE, Strength.STRONG, "secondary", false, 0);
        }
        return secondaryField;
    }

    public MemberDescriptor modeField() {
        if (modeField == null) {
            // Plain member descriptors carry only a name, an id and this owner.
            modeField = new MemberDescriptor("mode", 9107, this);
        }
        return modeField;
    }

    public MemberDescriptor sourceTypeField() {
        if (sourceTypeField == null) {
            // The member name is the string source_type, while the accessor is named
            // sourceTypeField.
            sourceTypeField = new MemberDescriptor("source_type", 9108, this);
        }
        return sourceTypeField;
    }

    public MemberDescriptor enabledField() {
        if (enabledField == null) {
            enabledField = new MemberDescriptor("enabled", 9109, this);
        }
        return enabledField;
    }

    public MemberDescriptor bypassedField() {
        if (bypassedField == null) {
            bypassedField = new MemberDescriptor("bypassed", 9110, this);
        }
        return bypassedField;
    }

    public IntParameter attackField() {
        if (attackField == null) {
            // Attack passes 250 where index, slot, channel and bank pass -1; decay passes 100.
            attackField = new IntParameter("attack", 9111, this, 250, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return attackField;
    }

    public IntParameter decayField() {
        if (decayField == null) {
            decayField = new IntParameter("decay", 9112, this, 100, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        return decayField;
    }

    public MemberDescriptor releaseField() {
        if (releaseField == null) {
            releaseField = new MemberDescriptor("release", 9113, this);
        }
        return releaseField;
    }

    public MemberDescriptor holdField() {
        if (holdField == null) {
            holdField = new MemberDescriptor("hold", 9114, this);
        }
        return holdField;
    }

    public MemberDescriptor sustainField() {
        if (sustainField == null) {
            sustainField = new MemberDescriptor("sustain", 9115, this);
        }
        return sustainField;
    }

    public MemberDescriptor labelField() {
        if (labelField == null) {
            labelField = new MemberDescriptor("label", 9116, this);
        }
        return labelField;
    }

    public MemberDescriptor mutedField() {
        if (mutedField == null) {
            mutedField = new MemberDescriptor("muted", 9117, this);
        }
        return mutedField;
    }
}
