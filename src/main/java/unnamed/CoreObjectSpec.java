package unnamed;

/** The core object view of a type descriptor. */
public interface CoreObjectSpec {
}
