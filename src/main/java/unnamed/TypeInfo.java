package unnamed;

/** A type descriptor handed out as the type of a model object. */
public interface TypeInfo {
}
