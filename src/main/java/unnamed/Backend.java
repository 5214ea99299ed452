package unnamed;

/** The backend that serves a model object its members. */
public interface Backend {
}
