package unnamed;

/** A type descriptor handed out as the type of a component. */
public interface ComponentType {
}
