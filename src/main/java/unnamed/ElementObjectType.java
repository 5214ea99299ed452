package unnamed;

/** A type descriptor handed out as the type of an element object. */
public interface ElementObjectType {
}
