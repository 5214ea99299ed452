package unnamed;

/** A type view of a descriptor: the base-node view of ClassInfo. */
public interface BaseNodeType extends ClassInfo {
}
