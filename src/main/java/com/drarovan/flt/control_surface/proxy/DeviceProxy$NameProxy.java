/*
 * Connects to an object with display settings, listens for its name changes and sends each name to
 * the extension as a string through queueCallback. ControlSurfaceObject calls connectTo and
 * disconnectFrom only for sources that are instances of the class getObjectClass reports, so the
 * casts in the Object bridges hold.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.document.core.iface.HasDisplaySettings;

import unnamed.DisplayName;
import unnamed.DisplayNameSource;
import unnamed.ProxyContext;
import unnamed.ValueListener;
import unnamed.ValueProxy;

/**
 * Publishes the display name of the connected object as a string, and an empty string while
 * disconnected or when the name is null.
 */
class DeviceProxy$NameProxy
extends ValueProxy {
    /**
     * The settings of the connected owner while connected, and null before connecting and after
     * disconnecting.
     */
    DisplayNameSource mDisplaySettings;
    /**
     * One listener instance, so removeListener gets back the same object that addListener got.
     */
    public ValueListener mSourceListener = new DeviceProxy$NameProxy$SourceListener(this);
    final DeviceProxy deviceProxy;

    DeviceProxy$NameProxy(DeviceProxy proxy, ProxyContext proxyContext, StringValueChangedCallback stringValueChangedCallback) {
        super(proxyContext, stringValueChangedCallback);
        this.deviceProxy = proxy;
    }

    public void connectTo(HasDisplaySettings owner) {
        this.mDisplaySettings = owner.getDisplaySettings();
        this.mDisplaySettings.addListener(this.mSourceListener);
        // Sends the current name at once so the callback does not wait for the first change.
        this.sendName(this.mDisplaySettings.getName());
    }

    public void disconnectFrom(HasDisplaySettings owner) {
        // Requires a prior connectTo, because mDisplaySettings is used without a null check.
        this.mDisplaySettings.removeListener(this.mSourceListener);
        this.mDisplaySettings = null;
        // Clears the surface's text, because a null name is sent as an empty string.
        this.sendName(null);
    }

    @Override
    public Class getObjectClass() {
        return HasDisplaySettings.class;
    }

    final void sendName(DisplayName name) {
        if (name != null) {
            this.sendValue(name.getText());
        } else {
            this.sendValue("");
        }
    }

    private void sendValue(String string) {
        // The callback is queued through queueCallback rather than called here, so the extension
        // sees the value when the queued call runs.
        this.queueCallback(() -> ((StringValueChangedCallback)this.mCallback).valueChanged(string));
    }

    @Override
    public void disconnectFrom(Object object) {
        this.disconnectFrom((HasDisplaySettings)object);
    }

    @Override
    public void connectTo(Object object) {
        this.connectTo((HasDisplaySettings)object);
    }
}
