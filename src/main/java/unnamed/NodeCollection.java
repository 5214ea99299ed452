package unnamed;

/** A sequence of nodes held as a collection. */
public interface NodeCollection extends NodeSequence {
}
