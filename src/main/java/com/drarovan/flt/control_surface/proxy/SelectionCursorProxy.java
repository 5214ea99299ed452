/*
 * Moves the device-layer selection through commands queued with exec, and follows a target set
 * from outside. Connecting a layer hands it to the delegate layer proxy and recomputes the two
 * can-select flags from the layer's position in the list. Disconnecting clears both flags and the
 * delegate before the inherited observers. The flags are ComputedBooleanValues, so their observers
 * hear only real changes.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import unnamed.DeviceLayerList;
import unnamed.jDy;

/**
 * A cursor over the selection of the device layers: it moves the selection on the document thread, and
 * its target, the selected layer, drives the delegate layer proxy and the can-select flags.
 */
public class SelectionCursorProxy extends ObjectProxy<jDy> {
    private final DeviceLayerProxy mDelegate;
    private final ComputedBooleanValue mCanSelectPrevious;
    private final ComputedBooleanValue mCanSelectNext;

    public SelectionCursorProxy(ControlSurfaceObject parent, DeviceLayerProxy delegate) {
        super(parent);
        mDelegate = delegate;
        mCanSelectNext = new ComputedBooleanValue(this, false);
        mCanSelectPrevious = new ComputedBooleanValue(this, false);
    }

    private DeviceLayerList layers() {
        return getHost().getDeviceLayers();
    }

    /**
     * The movement calls only request a move on the document thread; the flags change only when a
     * target is connected or disconnected.
     */
    public void selectPrevious() {
        exec(() -> layers().selectPrevious());
    }

    public void selectNext() {
        exec(() -> layers().selectNext());
    }

    public void selectFirst() {
        exec(() -> layers().selectFirst());
    }

    public void selectLast() {
        exec(() -> layers().selectLast());
    }

    /** Selects the layer that the channel shows, if it shows one. */
    public void selectChannel(Channel channel) {
        // Channels that are not ObjectProxy instances are ignored. The target is read inside the
        // queued task, so the layer selected is the channel's target at the time the task runs,
        // and a target that is not a jDy selects nothing.
        if (channel instanceof ObjectProxy<?> proxy) {
            exec(() -> {
                if (proxy.getTarget() instanceof jDy layer) {
                    layers().select(layer);
                }
            });
        }
    }

    public BooleanValue hasNext() {
        return mCanSelectNext;
    }

    public BooleanValue hasPrevious() {
        return mCanSelectPrevious;
    }

    public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use hasPrevious() instead");
        mCanSelectPrevious.addValueObserver(callback);
    }

    public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use hasNext() instead");
        mCanSelectNext.addValueObserver(callback);
    }

    public void clearTarget() {
        setTarget(null);
    }

    @Override
    protected void connectToTarget(jDy target) {
        super.connectToTarget(target);
        mDelegate.setTarget(target);
        // Example: with four layers, index 0 gives next true and previous false, and index 3 gives
        // next false and previous true; a negative index sets both false.
        int index = layers().indexOf(target);
        mCanSelectNext.setBoolValue(index >= 0 && index < layers().size() - 1);
        mCanSelectPrevious.setBoolValue(index > 0);
    }

    @Override
    protected void disconnectFromTarget(jDy target) {
        // Clears in the reverse of connect order: flags and delegate first, then the inherited
        // observers.
        mCanSelectNext.setBoolValue(false);
        mCanSelectPrevious.setBoolValue(false);
        mDelegate.setTarget(null);
        super.disconnectFromTarget(target);
    }
}
