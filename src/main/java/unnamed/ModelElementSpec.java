package unnamed;

/** The element view of a type descriptor. */
public interface ModelElementSpec {
}
