package unnamed;

/** A type descriptor handed out as the schema of a widget node. */
public interface NodeSchema {
}
