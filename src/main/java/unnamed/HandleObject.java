package unnamed;

/** A model object handed out as a handle object. */
public interface HandleObject {
}
