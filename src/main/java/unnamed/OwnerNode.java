package unnamed;

/** The owner of a value node, as the node hands it out. */
public interface OwnerNode {
}
