package unnamed;

/** A descriptor handed out as the kind of a model object. */
public interface ObjectKind {
}
