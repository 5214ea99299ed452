package unnamed;

/** The bounds argument of a node's string-range function. */
public interface Bounds {
}
