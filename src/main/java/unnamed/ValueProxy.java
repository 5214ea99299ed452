package unnamed;

/**
 * A value published to a controller extension: connected to each source of its object class that its
 * context follows, it sends the source's value to its callback on the control-surface thread.
 */
public abstract class ValueProxy {
    protected final Object mCallback;
    private final ProxyContext context;

    /** Registers with the context, which connects the proxy later, on the document thread. */
    protected ValueProxy(ProxyContext context, Object callback) {
        this.context = context;
        this.mCallback = callback;
        context.addValueProxy(this);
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
