package unnamed;

/** The kind of a value node, as the node hands it out. */
public interface ValueKind {
}
