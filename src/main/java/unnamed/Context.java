package unnamed;

/** The key an owner holds a model object under (the type of the key of setParent and setOwner). */
public interface Context {
}
