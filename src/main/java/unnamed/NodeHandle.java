package unnamed;

/** A model object handed out as the handle of a node. */
public interface NodeHandle {
}
