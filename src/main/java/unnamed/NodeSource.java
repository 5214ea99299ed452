package unnamed;

/** Where a channel node takes its content from. */
public interface NodeSource {
}
