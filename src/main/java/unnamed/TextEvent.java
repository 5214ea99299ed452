/*
 * Carries its source object, set at construction and returned unchanged.
 */
package unnamed;

/** The text of a parameter node changed. */
public class TextEvent {
    private final Object source;

    public TextEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
