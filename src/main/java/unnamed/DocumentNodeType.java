package unnamed;

/** A type descriptor handed out as the type of a document node. */
public interface DocumentNodeType {
}
