/*
 * Carries only its source object, fixed at construction, with no enabled flag.
 */
package unnamed;

/** A parameter node was enabled or disabled. */
public class EnabledEvent {
    private final Object source;

    public EnabledEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
