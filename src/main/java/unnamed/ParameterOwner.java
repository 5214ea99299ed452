package unnamed;

/** The owner of a parameter. */
public interface ParameterOwner {
}
