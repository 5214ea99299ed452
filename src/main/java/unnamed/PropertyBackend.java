package unnamed;

/** The property view of a parameter store. */
public interface PropertyBackend {
}
