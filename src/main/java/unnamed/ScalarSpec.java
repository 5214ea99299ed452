package unnamed;

/** The scalar argument of a node function, as the container interface takes it. */
public interface ScalarSpec {
}
