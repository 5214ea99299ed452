package unnamed;

/** A model object that hands out its handle. */
public interface HasHandle {
    Handle getHandle();
}
