package unnamed;

/** The mutable view of a descriptor. */
public interface MutableType {
}
