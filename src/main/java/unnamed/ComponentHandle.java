package unnamed;

/** A model object handed out as the handle of a component. */
public interface ComponentHandle {
}
