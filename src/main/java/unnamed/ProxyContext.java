/*
 * Implementations decide how registered value proxies are kept and when queued callbacks run.
 */
package unnamed;

/** What a value proxy needs from the proxy that holds it: its registration and the surface thread. */
public interface ProxyContext {
    void addValueProxy(ValueProxy proxy);

    void queueCallback(Runnable call);
}
