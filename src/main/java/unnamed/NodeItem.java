package unnamed;

/** An item of a node's secondary or aux list. */
public interface NodeItem {
}
