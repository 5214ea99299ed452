package unnamed;

/** A model object handed out as the handle of a model. */
public interface ModelHandle {
}
