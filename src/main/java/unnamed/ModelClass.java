package unnamed;

/** A type descriptor handed out as the class of a model object. */
public interface ModelClass {
}
