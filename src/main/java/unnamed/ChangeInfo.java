package unnamed;

/** What changed in a child node or item, as its container is told. */
public interface ChangeInfo {
}
