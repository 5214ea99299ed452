package unnamed;

/** A type descriptor handed out as the kind of an object. */
public interface KindDescriptor {
}
