package unnamed;

/** A descriptor handed out as the handle of the kind of a value. */
public interface KindHandle {
}
