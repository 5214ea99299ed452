/*
 * Extends the member descriptor with a boolean default and an int of flags. Both are fixed at
 * construction and read back through getters.
 */
package unnamed;

/**
 * A boolean member: its value before anything sets it, and its flags.
 */
public class ToggleControl extends MemberDescriptor {
    private final boolean defaultValue;
    private final int flags;

    public ToggleControl(String name, int id, ObjectType owner, boolean defaultValue, int flags) {
        super(name, id, owner);
        this.defaultValue = defaultValue;
        this.flags = flags;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    public int getFlags() {
        return flags;
    }
}
