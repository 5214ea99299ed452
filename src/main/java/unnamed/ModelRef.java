package unnamed;

/** A view of an object as the model object that backs it. */
public interface ModelRef {
}
