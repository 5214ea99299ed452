package unnamed;

/** A type descriptor handed out as the model type of an object. */
public interface ModelType {
}
