package unnamed;

/** A descriptor handed out as a reference to the kind of a value. */
public interface KindReference {
}
