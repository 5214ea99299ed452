package unnamed;

/** The element view of a model object. */
public interface ModelElement {
}
