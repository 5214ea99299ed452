package unnamed;

/** A type descriptor handed out as the root of a named item. */
public interface Root {
}
