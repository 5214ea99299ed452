package unnamed;

/** A descriptor handed out as the class descriptor of a model object. */
public interface ClassDescriptor {
}
