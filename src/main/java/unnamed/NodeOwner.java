package unnamed;

/** The object that owns a node. */
public interface NodeOwner {
}
