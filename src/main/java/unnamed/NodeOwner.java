package unnamed;

/** What owns a channel node. */
public interface NodeOwner {
}
