package unnamed;

/** A type descriptor handed out as the backend that owns an object. */
public interface ObjectBackend {
}
