/*
 * Singleton descriptor that builds thirty member descriptors in its constructor, one binding field
 * and one list field for each ordinal word. Binding fields are numbered 1 to 15 and list fields 16
 * to 30. The accessors only index the two arrays. BindingSetOwner passes INSTANCE as the owner
 * context of each set it creates.
 */
package unnamed;

/**
 * Descriptor of the binding sets: fifteen binding fields, each holding one binding of the set, and
 * fifteen list fields. No file gives the type's id or its members' ids: they are numbered here.
 */
public class BindingSetType extends HandleType implements RootType, BindingType, SchemaType, SettingType, EnvType,
        CoreType, BaseSettingType, BaseNodeType, DelegateValueType, ChangeContextType {
    /**
     * The array length sets the size of both descriptor arrays and the start of the list
     * numbering. Adding a word adds one pair of fields but shifts every list number up by one.
     */
    private static final String[] ORDINALS = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh",
        "eighth", "ninth", "tenth", "eleventh", "twelfth", "thirteenth", "fourteenth", "fifteenth"};

    /**
     * The constructor is protected, so subclasses can create further descriptors; INSTANCE is the
     * one that BindingSetOwner uses.
     */
    public static final BindingSetType INSTANCE = new BindingSetType();

    /**
     * Index i holds the field named after ORDINALS[i], so firstBindingField reads index 0 and
     * fifteenthBindingField reads index 14.
     */
    private final MemberDescriptor[] bindingFields = new MemberDescriptor[ORDINALS.length];
    private final MemberDescriptor[] listFields = new MemberDescriptor[ORDINALS.length];

    protected BindingSetType() {
        super("binding_set", 0);
        for (int i = 0; i < ORDINALS.length; i++) {
            // Binding numbers run from 1 to 15: i = 2 gives third_binding numbered 3.
            bindingFields[i] = new MemberDescriptor(ORDINALS[i] + "_binding", i + 1, this);
            // List numbers continue after the binding numbers: i = 2 gives third_list numbered 15
            // + 2 + 1 = 18, so the two ranges never overlap.
            listFields[i] = new MemberDescriptor(ORDINALS[i] + "_list", ORDINALS.length + i + 1, this);
        }
    }

    /** The binding set as its typed view. */
    public BindingSet copy(BindingSet set) {
        return set;
    }

    /**
     * Each accessor below is a fixed array index, one less than the ordinal in its name.
     */
    public MemberDescriptor firstBindingField() {
        return bindingFields[0];
    }

    public MemberDescriptor firstListField() {
        return listFields[0];
    }

    public MemberDescriptor secondBindingField() {
        return bindingFields[1];
    }

    public MemberDescriptor secondListField() {
        return listFields[1];
    }

    public MemberDescriptor thirdBindingField() {
        return bindingFields[2];
    }

    public MemberDescriptor thirdListField() {
        return listFields[2];
    }

    public MemberDescriptor fourthBindingField() {
        return bindingFields[3];
    }

    public MemberDescriptor fourthListField() {
        return listFields[3];
    }

    public MemberDescriptor fifthBindingField() {
        return bindingFields[4];
    }

    public MemberDescriptor fifthListField() {
        return listFields[4];
    }

    public MemberDescriptor sixthBindingField() {
        return bindingFields[5];
    }

    public MemberDescriptor sixthListField() {
        return listFields[5];
    }

    public MemberDescriptor seventhBindingField() {
        return bindingFields[6];
    }

    public MemberDescriptor seventhListField() {
        return listFields[6];
    }

    public MemberDescriptor eighthBindingField() {
        return bindingFields[7];
    }

    public MemberDescriptor eighthListField() {
        return listFields[7];
    }

    public MemberDescriptor ninthBindingField() {
        return bindingFields[8];
    }

    public MemberDescriptor ninthListField() {
        return listFields[8];
    }

    public MemberDescriptor tenthBindingField() {
        return bindingFields[9];
    }

    public MemberDescriptor tenthListField() {
        return listFields[9];
    }

    public MemberDescriptor eleventhBindingField() {
        return bindingFields[10];
    }

    public MemberDescriptor eleventhListField() {
        return listFields[10];
    }

    public MemberDescriptor twelfthBindingField() {
        return bindingFields[11];
    }

    public MemberDescriptor twelfthListField() {
        return listFields[11];
    }

    public MemberDescriptor thirteenthBindingField() {
        return bindingFields[12];
    }

    public MemberDescriptor thirteenthListField() {
        return listFields[12];
    }

    public MemberDescriptor fourteenthBindingField() {
        return bindingFields[13];
    }

    public MemberDescriptor fourteenthListField() {
        return listFields[13];
    }

    public MemberDescriptor fifteenthBindingField() {
        return bindingFields[14];
    }

    public MemberDescriptor fifteenthListField() {
        return listFields[14];
    }
}
