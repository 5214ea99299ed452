package unnamed;

/** The object view of a parameter store. */
public interface ObjectBackend {
}
