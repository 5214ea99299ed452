package unnamed;

/** The step argument of a node function, as the container interface takes it. */
public interface StepSpec {
}
