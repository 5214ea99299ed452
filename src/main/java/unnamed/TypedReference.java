package unnamed;

/** A value handed out as a typed reference to itself. */
public interface TypedReference {
}
