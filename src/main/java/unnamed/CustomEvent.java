/*
 * An event that holds only the source object it was created with.
 */
package unnamed;

/** The custom event of a node; its source is the node. */
public class CustomEvent {
    private final Object source;

    public CustomEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
