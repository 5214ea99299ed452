package unnamed;

/** The backend that holds the change contexts of a document. */
public interface ContextBackend {
}
