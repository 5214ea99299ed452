package unnamed;

/** The value argument of a node function, as the container interface takes it. */
public interface ValueSpec {
}
