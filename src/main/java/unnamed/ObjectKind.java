package unnamed;

/** The object kind view of a node descriptor. */
public interface ObjectKind {
}
