package unnamed;

/** A target that a node's recorded functions are given. */
public interface ParameterTarget {
}
