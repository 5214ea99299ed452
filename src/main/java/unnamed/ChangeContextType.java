package unnamed;

/** A type descriptor handed out as the type of a change context. */
public interface ChangeContextType {
}
