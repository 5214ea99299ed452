package unnamed;

/** A type descriptor handed out as the registry of a named item. */
public interface Registry {
}
