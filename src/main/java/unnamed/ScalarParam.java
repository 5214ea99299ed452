package unnamed;

/** The scalar argument of a node function, as the node handles it. */
public interface ScalarParam extends ScalarSpec {
}
