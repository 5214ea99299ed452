package unnamed;

/** A type descriptor handed out as the description of a model object's type. */
public interface TypeDesc {
}
