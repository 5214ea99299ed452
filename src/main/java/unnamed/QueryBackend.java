package unnamed;

/** A type descriptor handed out as the backend that queries its objects. */
public interface QueryBackend {
}
