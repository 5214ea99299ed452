/*
 * Presents the selected device layer as a cursor by wrapping a DeviceLayerProxy built with the
 * name "DeviceLayerSelection", -1 and the given index. Every navigation, availability and
 * channel-selection call is forwarded to a SelectionCursorProxy built around that delegate. The
 * cursor follows this proxy's target: connectToTarget passes each jDy target on, and
 * disconnectFromTarget clears it.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.CursorDeviceLayer;

import unnamed.jDy;

public class CursorDeviceLayerProxy extends DelegatingDeviceLayerProxy implements CursorDeviceLayer {

    private final SelectionCursorProxy mCursorProxy;

    public CursorDeviceLayerProxy(ControlSurfaceObject parent, int index) {
        super(parent, new DeviceLayerProxy(parent, "DeviceLayerSelection", -1, index));
        // The cursor proxy wraps the delegate that the super call just created, so it can only be
        // built after super returns.
        mCursorProxy = new SelectionCursorProxy(this, getDelegateProxy());
    }

    @Override
    public void selectPrevious() {
        mCursorProxy.selectPrevious();
    }

    @Override
    public void selectNext() {
        mCursorProxy.selectNext();
    }

    @Override
    public void selectFirst() {
        mCursorProxy.selectFirst();
    }

    @Override
    public void selectLast() {
        mCursorProxy.selectLast();
    }

    @Override
    public BooleanValue hasNext() {
        return mCursorProxy.hasNext();
    }

    @Override
    public BooleanValue hasPrevious() {
        return mCursorProxy.hasPrevious();
    }

    @Override
    public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
        mCursorProxy.addCanSelectPreviousObserver(callback);
    }

    @Override
    public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
        mCursorProxy.addCanSelectNextObserver(callback);
    }

    @Override
    public void selectChannel(Channel channel) {
        mCursorProxy.selectChannel(channel);
    }

    @Override
    public Class getTargetType() {
        // jDy is the target type that connectToTarget and disconnectFromTarget take.
        return jDy.class;
    }

    protected void connectToTarget(jDy target) {
        // The target is handed straight to the cursor proxy, which then answers hasNext,
        // hasPrevious and the select calls for it.
        mCursorProxy.setTarget(target);
    }

    protected void disconnectFromTarget(jDy target) {
        // The argument is not used; the cursor proxy drops whatever target it holds.
        mCursorProxy.clearTarget();
    }
}
