package unnamed;

/** A type descriptor handed out as the class backend of a model object. */
public interface ClassBackend {
}
