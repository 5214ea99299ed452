/*
 * Adds the owner lookup to ModelObject and leaves the kind and the typed view to subclasses.
 */
package unnamed;

/** Base of the value nodes: a model object held by an owner node, with a kind and a typed view. */
public abstract class ValueNode extends ModelObject {
    /** The object that holds this node, or null while it is held by none. */
    public OwnerNode getOwnerBase() {
        // Throws ClassCastException if the owner context is not an OwnerNode.
        return (OwnerNode) getOwnerContext();
    }

    public abstract ValueKind getKindBase();

    public abstract ValueNode getTypedBase();
}
