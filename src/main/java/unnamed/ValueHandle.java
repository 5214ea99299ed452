package unnamed;

/** The value argument of a node function, as the node handles it. */
public interface ValueHandle extends ValueSpec {
}
