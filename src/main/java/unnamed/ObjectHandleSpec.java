package unnamed;

/** The handle view of a type descriptor. */
public interface ObjectHandleSpec {
}
