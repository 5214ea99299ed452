package unnamed;

/** A descriptor handed out as the element type of a model object. */
public interface ElementType {
}
