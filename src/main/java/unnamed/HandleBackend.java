package unnamed;

/** The backend that resolves handles to live nodes. */
public interface HandleBackend {
}
