/*
 * Describes a double member of a type and passes its name, id and owner to MemberDescriptor. Boxed
 * Doubles let the default and each bound be absent.
 */
package unnamed;

/** A double member: its default (null when it has none), its flags and its range (null when open). */
public class DoubleParameter extends MemberDescriptor {
    private final Double defaultValue;
    private final int flags;
    private final Double minimum;
    private final Double maximum;

    /**
     * No value is checked, so a minimum above the maximum, or a default outside the range, is kept
     * as given.
     */
    public DoubleParameter(String name, int id, ObjectType owner, Double defaultValue, int flags, Double minimum,
            Double maximum) {
        super(name, id, owner);
        this.defaultValue = defaultValue;
        this.flags = flags;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public Double getDefaultValue() {
        return defaultValue;
    }
}
