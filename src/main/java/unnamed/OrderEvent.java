/*
 * An immutable holder of the object an order event came from, returned unchanged by getSource.
 */
package unnamed;

/** The order event of a node; its source is the node. */
public class OrderEvent {
    private final Object source;

    public OrderEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
