package unnamed;

/** The range argument of a node function, as the node handles it. */
public interface RangeParam extends RangeSpec {
}
