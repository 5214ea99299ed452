package unnamed;

/** An object view: what a model object hands itself out as. */
public interface RefObject {
}
