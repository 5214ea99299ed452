package unnamed;

/** A model object handed out as the handle of an element. */
public interface ElementHandle {
}
