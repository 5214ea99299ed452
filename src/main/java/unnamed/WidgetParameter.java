package unnamed;

/** The descriptor of the parameter a widget is stored under: name, id, type, resource key and value name. */
public class WidgetParameter extends TimelineParameter {
    private final String valueName;

    public WidgetParameter(String name, int id, ObjectType owner, String key, String valueName, boolean flag, int flags) {
        super(name, id, owner, owner, Strength.STRONG, key, flag, flags);
        this.valueName = valueName;
    }
}
