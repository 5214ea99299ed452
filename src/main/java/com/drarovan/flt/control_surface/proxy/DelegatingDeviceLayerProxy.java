/*
 * Stands for a device layer but leaves its published values to another DeviceLayerProxy: a name
 * observer is registered on the delegate, so its callback follows the delegate's target rather
 * than this object's.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.DeviceLayer;

import unnamed.jDy;

/** A device layer whose published values are those of a delegate layer proxy. */
public abstract class DelegatingDeviceLayerProxy extends ObjectProxy<jDy> implements DeviceLayer {
    private final DeviceLayerProxy mDelegate;

    protected DelegatingDeviceLayerProxy(ControlSurfaceObject parent, DeviceLayerProxy delegate) {
        super(parent);
        mDelegate = delegate;
    }

    public DeviceLayerProxy getDelegateProxy() {
        return mDelegate;
    }

    public Class getTargetType() {
        // Reports the same class as the type argument given to ObjectProxy.
        return jDy.class;
    }

    @Override
    public void addNameObserver(StringValueChangedCallback callback) {
        mDelegate.addNameObserver(callback);
    }
}
