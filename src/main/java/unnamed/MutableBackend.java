package unnamed;

/** A type descriptor handed out as the backend that changes an object. */
public interface MutableBackend {
}
