/*
 * Applies the scheme of ComputedBooleanValue to a String. The volatile value is read without
 * locking, and setValue and addValueObserver are serialized on the object's lock, so new observers
 * start from a consistent value.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A string that the program computes on the document thread; its observers are told the current value
 * when added and each change after, on the control-surface thread.
 */
public class ComputedStringValue implements StringValue {
    private final ControlSurfaceObject owner;
    private final List<StringValueChangedCallback> observers = new CopyOnWriteArrayList<>();
    private volatile String value;

    public ComputedStringValue(ControlSurfaceObject owner, String initialValue) {
        this.owner = owner;
        this.value = initialValue;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String get() {
        return getValue();
    }

    public synchronized void setValue(String newValue) {
        // Compared with equals, not identity: setting a different String object with the same text
        // notifies no one.
        if (value.equals(newValue)) {
            return;
        }
        value = newValue;
        for (StringValueChangedCallback observer : observers) {
            owner.queueCallback(() -> observer.valueChanged(newValue));
        }
    }

    @Override
    public synchronized void addValueObserver(StringValueChangedCallback callback) {
        observers.add(callback);
        // Read while the lock is held, so the first callback carries the value current at
        // registration, and every later change is queued after it.
        String current = value;
        owner.queueCallback(() -> callback.valueChanged(current));
    }
}
