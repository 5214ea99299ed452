package unnamed;

/** The owner that a parameter is wired to. */
public interface ParameterOwner2 {
}
