/*
 * Forwards everything to TimelineParameter with owner passed twice and Strength.STRONG in every
 * case.
 */
package unnamed;

/** The descriptor of the parameter a widget is stored under: name, id, type and resource key. */
public class WidgetParameter extends TimelineParameter {
    public WidgetParameter(String name, int id, ObjectType owner, String key, String valueName, boolean flag, int flags) {
        super(name, id, owner, owner, Strength.STRONG, key, flag, flags);
    }
}
