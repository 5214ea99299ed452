package unnamed;

/** The value view of a type descriptor. */
public interface ValueClass {
}
