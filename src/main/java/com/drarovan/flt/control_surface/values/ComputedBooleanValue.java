/*
 * Stores a boolean and its observer list. setBoolValue and addValueObserver share the object's
 * lock, so the values queued for each observer follow the order of changes, while get reads the
 * volatile field without locking.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A boolean that the program computes on the document thread; its observers are told the current value
 * when added and each change after, on the control-surface thread.
 */
public class ComputedBooleanValue implements BooleanValue {
    private final ControlSurfaceObject owner;
    private final List<BooleanValueChangedCallback> observers = new CopyOnWriteArrayList<>();
    private volatile boolean value;

    public ComputedBooleanValue(ControlSurfaceObject owner, boolean initialValue) {
        this.owner = owner;
        this.value = initialValue;
    }

    @Override
    public boolean get() {
        return value;
    }

    public synchronized void setBoolValue(boolean newValue) {
        // Equal values are dropped, so observers are queued a callback only when the value flips.
        if (value == newValue) {
            return;
        }
        value = newValue;
        for (BooleanValueChangedCallback observer : observers) {
            owner.queueCallback(() -> observer.valueChanged(newValue));
        }
    }

    @Override
    public synchronized void addValueObserver(BooleanValueChangedCallback callback) {
        // A callback added twice is in the list twice and is told every change twice.
        observers.add(callback);
        // Captured under the lock so that a concurrent setBoolValue cannot run between adding the
        // observer and reading its first value.
        boolean current = value;
        owner.queueCallback(() -> callback.valueChanged(current));
    }
}
