/*
 * Carries the object an event came from, fixed at construction. A null source is stored as given.
 */
package unnamed;

/** The state event of a node; its source is the node. */
public class StateEvent {
    private final Object source;

    public StateEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
