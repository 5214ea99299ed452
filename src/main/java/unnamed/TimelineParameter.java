package unnamed;

/**
 * A reference member: the type of the object it refers to, how it holds it, the key it is stored
 * under, whether the reference may be empty, and its flags.
 */
public class TimelineParameter extends MemberDescriptor {
    private final ObjectType targetType;
    private final Strength strength;
    private final String key;
    private final boolean optional;
    private final int flags;

    public TimelineParameter(String name, int id, ObjectType owner, ObjectType targetType, Strength strength,
            String key, boolean optional, int flags) {
        super(name, id, owner);
        this.targetType = targetType;
        this.strength = strength;
        this.key = key;
        this.optional = optional;
        this.flags = flags;
    }

    public ObjectType getTargetType() {
        return targetType;
    }

    public Strength getStrength() {
        return strength;
    }

    public String getKey() {
        return key;
    }

    public boolean isOptional() {
        return optional;
    }

    public int getFlags() {
        return flags;
    }
}
