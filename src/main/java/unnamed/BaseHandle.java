package unnamed;

/** A handle to a model object. */
public interface BaseHandle {
}
