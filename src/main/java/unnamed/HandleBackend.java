package unnamed;

/** The registry that resolves the handles of a type's objects. */
public interface HandleBackend {
}
