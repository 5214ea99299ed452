/*
 * Carries only the object the change came from, fixed at construction.
 */
package unnamed;

/** A parameter node was selected or deselected. */
public class SelectedEvent {
    private final Object source;

    public SelectedEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
