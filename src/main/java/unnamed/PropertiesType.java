/*
 * Defines the boolean properties type as one shared instance with nine member descriptors, from
 * active to expanded, each tied to this type with a fixed id; the accessors return those same
 * descriptor objects.
 */
package unnamed;

/** The type of the objects with nine boolean properties: the keys of the properties. */
public class PropertiesType extends NodeType implements StructType, ClassDescriptor, ElementType, DataType {
    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final PropertiesType INSTANCE = new PropertiesType();

    /**
     * Member ids run 1 to 9 in declaration order and stay unique within this type.
     */
    private final MemberDescriptor active = new MemberDescriptor("active", 1, this);
    private final MemberDescriptor visible = new MemberDescriptor("visible", 2, this);
    private final MemberDescriptor selected = new MemberDescriptor("selected", 3, this);
    private final MemberDescriptor recording = new MemberDescriptor("recording", 4, this);
    private final MemberDescriptor locked = new MemberDescriptor("locked", 5, this);
    private final MemberDescriptor armed = new MemberDescriptor("armed", 6, this);
    private final MemberDescriptor soloed = new MemberDescriptor("soloed", 7, this);
    private final MemberDescriptor bypassed = new MemberDescriptor("bypassed", 8, this);
    private final MemberDescriptor expanded = new MemberDescriptor("expanded", 9, this);

    private PropertiesType() {
        // Registers the type as boolean_properties with id 0.
        super("boolean_properties", 0);
    }

    /**
     * Each accessor returns the descriptor made with the instance, so repeated calls give the same
     * object.
     */
    public MemberDescriptor activeDescriptor() {
        return active;
    }

    public MemberDescriptor visibleDescriptor() {
        return visible;
    }

    public MemberDescriptor selectedDescriptor() {
        return selected;
    }

    public MemberDescriptor recordingDescriptor() {
        return recording;
    }

    public MemberDescriptor lockedDescriptor() {
        return locked;
    }

    public MemberDescriptor armedDescriptor() {
        return armed;
    }

    public MemberDescriptor soloedDescriptor() {
        return soloed;
    }

    public MemberDescriptor bypassedDescriptor() {
        return bypassed;
    }

    public MemberDescriptor expandedDescriptor() {
        return expanded;
    }
}
