package unnamed;

/** The object that holds a handle. */
public interface HandleOwner {
}
