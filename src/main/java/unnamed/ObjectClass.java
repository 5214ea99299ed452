package unnamed;

/** The object view of a type descriptor. */
public interface ObjectClass {
}
