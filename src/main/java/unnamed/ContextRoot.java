package unnamed;

/** The root view of a parameter descriptor. */
public interface ContextRoot {
}
