package unnamed;

/** The object that holds a model object. */
public interface ModelOwner {
}
