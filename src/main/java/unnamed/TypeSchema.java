package unnamed;

/** A type descriptor handed out as the type schema of a widget. */
public interface TypeSchema {
}
