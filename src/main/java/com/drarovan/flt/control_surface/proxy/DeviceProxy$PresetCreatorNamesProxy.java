/*
 * Sends the session's creator names to an extension as a string array, the all-item first, and the
 * whole array again after every creator change. It relies on DeviceProxy to connect it only to a
 * device with a search session and to disconnect it before the session is cleared. Indices coming
 * back from the surface are handled by SetPresetCreator, which subtracts the offset.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.Device;
import unnamed.PresetCreatorList;
import unnamed.PresetGroup;
import unnamed.ProxyContext;
import unnamed.ValueListener;
import unnamed.ValueProxy;

/**
 * Publishes creator names as a string array. Index 0 is the list's all-item, so surface indices
 * are offset by one.
 */
class DeviceProxy$PresetCreatorNamesProxy
extends ValueProxy {
    /**
     * A single instance held in a field, so the listener removed on disconnect is the one added on
     * connect.
     */
    public ValueListener mPresetCreatorListener = new DeviceProxy$PresetCreatorNamesProxy$PresetCreatorListener(this);
    final DeviceProxy deviceProxy;

    DeviceProxy$PresetCreatorNamesProxy(DeviceProxy proxy, ProxyContext proxyContext, StringArrayValueChangedCallback stringArrayValueChangedCallback) {
        super(proxyContext, stringArrayValueChangedCallback);
        this.deviceProxy = proxy;
    }

    public void connectTo(Device device) {
        // Current names are sent before listening, so the surface starts populated.
        this.sendValue(device);
        this.deviceProxy.mPresetSearchSession.creators().addListener(this.mPresetCreatorListener);
    }

    public void sendValue(Device device) {
        PresetCreatorList presetCreatorList = this.deviceProxy.mPresetSearchSession.creators();
        List items = presetCreatorList.getItems();
        int size = items.size();
        // One slot more than the items, for the all-item. With 2 creators the array has 3 names,
        // and the creators sit at 1 and 2.
        final String[] names = new String[size + 1];
        // The all-item always takes slot 0, even when the list has no items; an empty list gives a
        // one-element array.
        names[0] = presetCreatorList.getAllItem().getName();
        for (int i = 0; i < size; ++i) {
            PresetGroup presetGroup = (PresetGroup)items.get(i);
            names[i + 1] = presetGroup.getName();
        }
        // Built on the calling thread and delivered when the queued callback runs, with a fresh
        // array for every call.
        this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(names));
    }

    public void disconnectFrom(Device device) {
        // The session is still present here, because DeviceProxy disconnects the preset proxies
        // before it sets the session to null.
        this.deviceProxy.mPresetSearchSession.creators().removeListener(this.mPresetCreatorListener);
        // An empty array tells the surface that no creators remain.
        this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(new String[0]));
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }

    @Override
    public void disconnectFrom(Object object) {
        this.disconnectFrom((Device)object);
    }

    @Override
    public void connectTo(Object object) {
        this.connectTo((Device)object);
    }
}
