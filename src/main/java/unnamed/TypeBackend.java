package unnamed;

/** A type descriptor handed out as the type backend of a model object. */
public interface TypeBackend {
}
