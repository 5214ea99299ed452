package unnamed;

/** A type descriptor handed out as the host of a model object. */
public interface HostAlias {
}
