package unnamed;

/** A type descriptor handed out as the kind of a model object. */
public interface TypeKind {
}
