package unnamed;

/** The registry that resolves the change contexts of a type's objects. */
public interface ContextBackend {
}
