/*
 * Holds the context and the callback that subclasses use. Subclasses decide how connecting to a
 * source works and which source class they take. They deliver values by queueing calls through the
 * shared context.
 */
package unnamed;

/**
 * A value published to a controller extension: once its creator has added it to its context, it is
 * connected to each source of its object class that the context follows, and sends the source's value
 * to its callback on the control-surface thread.
 */
public abstract class ValueProxy {
    /**
     * Typed as Object; each subclass decides what it is and how to call it.
     */
    protected final Object mCallback;
    private final ProxyContext context;

    protected ValueProxy(ProxyContext context, Object callback) {
        this.context = context;
        this.mCallback = callback;
    }

    /** Runs the callback call on the control-surface thread. */
    protected void queueCallback(Runnable call) {
        context.queueCallback(call);
    }

    public abstract void connectTo(Object source);

    public abstract void disconnectFrom(Object source);

    /** The class of the sources this proxy reads. */
    public abstract Class getObjectClass();
}
