package unnamed;

/** An object handed out as the owner of what it holds. */
public interface Owner {
}
