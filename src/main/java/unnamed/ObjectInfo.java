package unnamed;

/** A type descriptor handed out as the info of an object. */
public interface ObjectInfo {
}
