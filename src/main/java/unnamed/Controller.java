package unnamed;

/** A type descriptor handed out as the controller of a named item. */
public interface Controller {
}
