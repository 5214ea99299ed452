package unnamed;

/** A descriptor handed out as the owner of the kind of a value. */
public interface KindOwner {
}
