/*
 * Turns connect and disconnect events into string callbacks: a connected source of the given class
 * is mapped through the naming function, and a disconnect always sends the empty string.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;

import java.util.function.Function;

import unnamed.ProxyContext;
import unnamed.ValueProxy;

/** Publishes the name of each connected source of one class, and "" when disconnected. */
class NameValueProxy<S> extends ValueProxy {
    private final Class<S> sourceClass;
    private final Function<S, String> nameOf;

    NameValueProxy(ProxyContext context, StringValueChangedCallback callback, Class<S> sourceClass, Function<S, String> nameOf) {
        super(context, callback);
        this.sourceClass = sourceClass;
        this.nameOf = nameOf;
    }

    @Override
    public void connectTo(Object source) {
        // Class.cast throws ClassCastException when the source is not of sourceClass, so only
        // sources of that class may be connected.
        send(nameOf.apply(sourceClass.cast(source)));
    }

    @Override
    public void disconnectFrom(Object source) {
        send("");
    }

    @Override
    public Class getObjectClass() {
        return sourceClass;
    }

    private void send(String name) {
        queueCallback(() -> ((StringValueChangedCallback) mCallback).valueChanged(name));
    }
}
