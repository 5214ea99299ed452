package unnamed;

/** A backend handed out as the view of a model object's registry. */
public interface BackendView {
}
