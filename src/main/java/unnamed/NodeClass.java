package unnamed;

/** The node view of a type descriptor. */
public interface NodeClass {
}
