package unnamed;

/** A model object handed out as a node. */
public interface NodeObject {
}
