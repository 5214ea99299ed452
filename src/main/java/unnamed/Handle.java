package unnamed;

/**
 * A model object that a type descriptor dispatches to by member id; nodes are created under one as
 * their context.
 */
public abstract class Handle extends ObjectBase {
}
