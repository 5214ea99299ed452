package unnamed;

/** A reference that a parameter can take as its target. */
public interface TargetRef {
}
