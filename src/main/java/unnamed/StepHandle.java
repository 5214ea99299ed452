package unnamed;

/** The step argument of a node function, as the node handles it. */
public interface StepHandle extends StepSpec {
}
