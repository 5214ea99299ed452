package unnamed;

/** The model object view of a type descriptor. */
public interface ModelObjectSpec {
}
