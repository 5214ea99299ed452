package unnamed;

/** A type descriptor handed out as the type of a node object. */
public interface NodeObjectType {
}
