/*
 * Holds a replaceable target and brackets every change with disconnect and connect hooks, which by
 * default detach and attach this object's observers. Subclasses extend the hooks to drive their
 * own state.
 */
package com.drarovan.flt.control_surface.proxy;

/**
 * A control-surface object that stands for one model object, its target, set on the document thread.
 * A new target is connected after the old one is disconnected; by default its value proxies follow it.
 */
public abstract class ObjectProxy<T> extends ControlSurfaceObject {
    private volatile T target;

    protected ObjectProxy(ControlSurfaceObject parent) {
        super(parent);
    }

    public T getTarget() {
        return target;
    }

    public void setTarget(T newTarget) {
        T old = target;
        // This is an identity test: setting the current target again, or setting null when there
        // is none, runs no hooks.
        if (old == newTarget) {
            return;
        }
        if (old != null) {
            disconnectFromTarget(old);
        }
        // Assigned between the hooks, so getTarget still returns the old target during disconnect
        // and already returns the new one during connect.
        target = newTarget;
        if (newTarget != null) {
            connectToTarget(newTarget);
        }
    }

    protected void connectToTarget(T newTarget) {
        connectObservers(newTarget);
    }

    protected void disconnectFromTarget(T oldTarget) {
        disconnectObservers(oldTarget);
    }
}
