package unnamed;

/** A model object handed out as a node of the document tree. */
public interface NodeObject {
}
