package unnamed;

/** A type descriptor handed out as the backend of an object's type. */
public interface TypeBackend {
}
