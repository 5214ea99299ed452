/*
 * Every value is fixed in the constructor, and only minimum and maximum feed clamp.
 */
package unnamed;

/** An int field that a type declares: its default (null for none), flags and bounds. */
public class IntParameter extends MemberDescriptor {
    private final Integer defaultValue;
    private final int flags;
    private final int minimum;
    private final int maximum;

    public IntParameter(String name, int id, ObjectType owner, Integer defaultValue, int flags, int minimum,
            int maximum) {
        super(name, id, owner);
        this.defaultValue = defaultValue;
        this.flags = flags;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public Integer getDefaultValue() {
        return defaultValue;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    /** The value brought into the range from minimum to maximum. */
    public int clamp(int value) {
        // With bounds 0 to 10, clamp(-3) gives 0 and clamp(12) gives 10; if minimum exceeds
        // maximum, every input returns maximum.
        return Math.min(Math.max(value, minimum), maximum);
    }
}
