package unnamed;

/**
 * A boolean setting parameter. Its value is the enabled flag of its base: the settings write it
 * through setValue, which sets the flag and tells its listeners.
 */
public class BooleanParameter extends AbstractBooleanParameter implements TypedReference, RouteValue {
    /** Whether the setting takes a value: it does while it is alive. */
    public boolean isSettable() {
        return hasAccess();
    }

    public void setValue(boolean value) {
        setEnabled(value);
    }
}
