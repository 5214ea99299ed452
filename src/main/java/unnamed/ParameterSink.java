package unnamed;

/** A parameter that a node's recorded functions insert, set or move. */
public interface ParameterSink extends ParameterTarget {
}
