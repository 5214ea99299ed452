/*
 * Sends the session's category names to an extension as a string array, with the all-item first,
 * and resends the whole array on each category change. DeviceProxy connects it only when the
 * device has a search session and disconnects it before clearing that session, so
 * mPresetSearchSession is set whenever these methods run. An index the surface sends back goes
 * through SetPresetCategory, which takes the offset back out.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.Device;
import unnamed.PresetCategoryList;
import unnamed.PresetGroup;
import unnamed.ProxyContext;
import unnamed.ValueListener;
import unnamed.ValueProxy;

/**
 * Publishes category names as a string array. Index 0 is the list's all-item, so surface indices
 * are offset by one.
 */
class DeviceProxy$PresetCategoryNamesProxy
extends ValueProxy {
    /**
     * Kept in a field so that the same instance is removed as was added.
     */
    public ValueListener mPresetCategoryListener = new DeviceProxy$PresetCategoryNamesProxy$PresetCategoryListener(this);
    final DeviceProxy deviceProxy;

    DeviceProxy$PresetCategoryNamesProxy(DeviceProxy proxy, ProxyContext proxyContext, StringArrayValueChangedCallback stringArrayValueChangedCallback) {
        super(proxyContext, stringArrayValueChangedCallback);
        this.deviceProxy = proxy;
    }

    public void connectTo(Device device) {
        // Current names are sent before listening, so the surface starts populated.
        this.sendValue(device);
        this.deviceProxy.mPresetSearchSession.categories().addListener(this.mPresetCategoryListener);
    }

    public void sendValue(Device device) {
        PresetCategoryList presetCategoryList = this.deviceProxy.mPresetSearchSession.categories();
        List items = presetCategoryList.getItems();
        int size = items.size();
        // One slot more than the items, for the all-item. With 3 categories the array has 4 names,
        // and the categories sit at 1 to 3.
        final String[] names = new String[size + 1];
        names[0] = presetCategoryList.getAllItem().getName();
        for (int i = 0; i < size; ++i) {
            PresetGroup presetGroup = (PresetGroup)items.get(i);
            names[i + 1] = presetGroup.getName();
        }
        // The array is built now, on the calling thread, and handed over when the queued call
        // runs; each call makes a new array.
        this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(names));
    }

    public void disconnectFrom(Device device) {
        // Runs while the session is still set, since DeviceProxy clears it only after
        // disconnecting the preset proxies.
        this.deviceProxy.mPresetSearchSession.categories().removeListener(this.mPresetCategoryListener);
        // An empty array tells the surface that no categories remain.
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
