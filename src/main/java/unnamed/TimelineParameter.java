package unnamed;

/**
 * A reference member: the type of the object it refers to, how it holds it, the key it is stored
 * under, a flag and its flag bits.
 */
public class TimelineParameter extends MemberDescriptor implements Context {
    private final ObjectType targetType;
    private final Strength strength;
    private final String key;
    private final boolean flag;
    private final int flags;

    public TimelineParameter(String name, int id, ObjectType owner, ObjectType targetType, Strength strength,
            String key, boolean flag, int flags) {
        super(name, id, owner);
        this.targetType = targetType;
        this.strength = strength;
        this.key = key;
        this.flag = flag;
        this.flags = flags;
    }

    public Strength getStrength() {
        return strength;
    }

    @Override
    public Strength strength() {
        return getStrength();
    }
}
