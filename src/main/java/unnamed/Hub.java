package unnamed;

/** The hub that a node reports to. */
public interface Hub {
}
