package unnamed;

/** A type descriptor handed out as the base descriptor of an object. */
public interface BaseDescriptor {
}
