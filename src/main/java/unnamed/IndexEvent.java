/*
 * The source is set once in the constructor and returned unchanged by getSource.
 */
package unnamed;

/** The index event of a node; its source is the node. */
public class IndexEvent {
    private final Object source;

    public IndexEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
