package unnamed;

/** The value event of a node; its source is the node. */
public class ValueEvent {
    private final Object source;

    public ValueEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
