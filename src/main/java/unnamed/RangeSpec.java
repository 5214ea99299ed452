package unnamed;

/** The range argument of a node function, as the container interface takes it. */
public interface RangeSpec {
}
