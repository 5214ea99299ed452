package unnamed;

/** A type descriptor handed out as the meta type of a model object. */
public interface MetaBackend {
}
