/*
 * A HandleType named "node" with id 9004 for INSTANCE; subclasses give their own name and id
 * through the protected two-argument constructor. Each instance makes its own five PropertyKeys,
 * ids 1 to 5, owned by that instance. A subclass's keys are therefore objects distinct from
 * INSTANCE's.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/**
 * Type descriptor of the observable nodes: the name field and the keys of the four event channels. The
 * engine object types are node types too (an envelope hands its type out as one).
 */
public class NodeType extends HandleType implements TypeBackend, QueryBackend {
    public static final NodeType INSTANCE = new NodeType();

    /**
     * These initializers run after the HandleType constructor, so the owner passed as this already
     * has its name and id.
     */
    private final PropertyKey nameField = new PropertyKey("name", 1, this);
    private final PropertyKey stateEventType = new PropertyKey("state", 2, this);
    private final PropertyKey valueEventType = new PropertyKey("value", 3, this);
    private final PropertyKey indexEventType = new PropertyKey("index", 4, this);
    private final PropertyKey orderEventType = new PropertyKey("order", 5, this);

    protected NodeType() {
        this("node", 9004);
    }

    protected NodeType(String name, int id) {
        super(name, id);
    }

    /** The object as this type hands it out: itself, typed as its handle. */
    public ObjectHandle copy(ObjectHandle object) {
        // Identity: the argument comes back unchanged, null included.
        return object;
    }

    public PropertyKey getNameField() {
        return nameField;
    }

    public PropertyKey getStateEventType() {
        return stateEventType;
    }

    public PropertyKey getValueEventType() {
        return valueEventType;
    }

    public PropertyKey getIndexEventType() {
        return indexEventType;
    }

    public PropertyKey getOrderEventType() {
        return orderEventType;
    }
}
