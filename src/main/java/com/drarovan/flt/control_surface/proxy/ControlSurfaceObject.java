/*
 * Forms the tree of objects handed to a controller extension, and every object in it shares the
 * one host taken from the root. Work from the extension reaches the document thread through exec,
 * and values go back to the surface through queueCallback. Value proxies and followed sources are
 * matched by class. Whichever of the two arrives second makes the connection, so a proxy added
 * late still reaches sources followed earlier, and a source followed late still reaches proxies
 * added earlier.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.ControlSurfaceHost;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppLog;
import unnamed.ProxyContext;
import unnamed.ValueProxy;

/**
 * An object that the program hands to a controller extension. Extension calls come on the
 * control-surface thread and hop to the document thread with exec; values go back through
 * queueCallback. Its value proxies follow the sources it is connected to.
 */
public abstract class ControlSurfaceObject implements ProxyContext {
    /**
     * Shared by the whole tree: a child copies its parent's host, and the root is its own host.
     */
    private final ControlSurfaceHost host;
    /**
     * Written from constructors and copied by getChildren; the copy-on-write list lets that copy
     * run without locking.
     */
    private final List<ControlSurfaceObject> children = new CopyOnWriteArrayList<>();
    private final List<ValueProxy> valueProxies = new ArrayList<>();
    /**
     * Sources given to connectObservers and not yet removed, kept so that value proxies added
     * later can still be connected to them.
     */
    private final List<Object> connectedSources = new ArrayList<>();

    protected ControlSurfaceObject(ControlSurfaceObject parent) {
        this.host = parent.getHost();
        // The parent must already be set up, since its host is read above, and this object joins
        // its children before the subclass constructor has finished.
        parent.children.add(this);
    }

    /** For the host itself, the root of the tree. */
    protected ControlSurfaceObject() {
        // Only a ControlSurfaceHost subclass may use this constructor; any other class fails the
        // cast with ClassCastException.
        this.host = (ControlSurfaceHost) this;
    }

    public ControlSurfaceHost getHost() {
        return host;
    }

    /** The objects created under this one. */
    public List<ControlSurfaceObject> getChildren() {
        // Returns an unmodifiable snapshot, so children added later do not appear in a list
        // already returned.
        return List.copyOf(children);
    }

    public boolean isControlSurfaceThread() {
        return host.isSurfaceThread();
    }

    public boolean isDocumentThread() {
        return host.isDocumentThread();
    }

    /** Runs the task on the document thread. */
    public void exec(Runnable task) {
        host.execOnDocument(task);
    }

    public void execWithTime(Runnable task) {
        // Runs the task exactly as exec does.
        exec(task);
    }

    @Override
    public void queueCallback(Runnable call) {
        host.queueOnSurface(call);
    }

    /** Joins the proxy on the document thread, connecting it to each followed source of its class. */
    @Override
    public void addValueProxy(ValueProxy proxy) {
        exec(() -> {
            valueProxies.add(proxy);
            for (Object source : connectedSources) {
                if (proxy.getObjectClass().isInstance(source)) {
                    proxy.connectTo(source);
                }
            }
        });
    }

    /** Tells the extension's log that an API call is deprecated since the given API version. */
    protected void deprecated(int major, int minor, String advice) {
        // For example, major 2, minor 1 and advice "use X" in a class named DeviceProxy log
        // "DeviceProxy: deprecated since API 2.1: use X".
        AppLog.logger.warn(getClass().getSimpleName() + ": deprecated since API " + major + "." + minor + ": " + advice);
    }

    /** Follows the source: each value proxy of its class connects to it (document thread). */
    protected void connectObservers(Object source) {
        connectedSources.add(source);
        for (ValueProxy proxy : valueProxies) {
            if (proxy.getObjectClass().isInstance(source)) {
                proxy.connectTo(source);
            }
        }
    }

    protected void disconnectObservers(Object source) {
        // A source that was never followed returns here, so no proxy gets a disconnectFrom without
        // an earlier connectTo.
        if (!connectedSources.remove(source)) {
            return;
        }
        for (ValueProxy proxy : valueProxies) {
            if (proxy.getObjectClass().isInstance(source)) {
                proxy.disconnectFrom(source);
            }
        }
    }
}
