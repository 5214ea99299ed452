package unnamed;

/** Where a node's content comes from. */
public interface NodeSource {
}
