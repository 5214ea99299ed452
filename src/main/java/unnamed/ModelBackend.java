package unnamed;

/** A type descriptor handed out as the backend of a model object. */
public interface ModelBackend {
}
