package unnamed;

/**
 * A boolean setting parameter, held by a node under its name. Its value is the enabled flag of its base:
 * the settings write it through setValue, which sets the flag and tells its listeners. A fixed setting
 * takes no value.
 */
public class BooleanParameter extends AbstractBooleanParameter implements TypedReference, RouteValue {
    private final String name;
    private final boolean settable;

    public BooleanParameter() {
        this(null, false, true);
    }

    public BooleanParameter(String name, boolean value, boolean settable) {
        this.name = name;
        this.enabled = value;
        this.settable = settable;
    }

    public String getName() {
        return name;
    }

    /** Whether the setting takes a value: a settable one does while it is alive. */
    public boolean isSettable() {
        return settable && hasAccess();
    }

    public boolean getValue() {
        return isEnabled();
    }

    public void setValue(boolean value) {
        setEnabled(value);
    }

    public void addValueListener(ValueListener listener) {
        addEnabledListener(listener);
    }
}
