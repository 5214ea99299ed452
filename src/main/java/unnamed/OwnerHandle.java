package unnamed;

/** The owner of a value node, handed out as a handle. */
public interface OwnerHandle {
}
