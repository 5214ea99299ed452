package unnamed;

/** The kind view of a node descriptor. */
public interface KindHandle {
}
