/*
 * Sends the names of the session's presets to an extension as a string array, in list order, so
 * the index of a name is the index loadPreset takes. It listens to the preset list and to the
 * category and creator lists. All their events go to invalidatePresetNames, which runs one rebuild
 * on the executor for a burst of events. connectTo, sendValue and disconnectFrom need the device's
 * search session; DeviceProxy sets it before connecting this proxy and clears it only after
 * disconnecting it. The rebuild runs later, so it checks for the session itself.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import unnamed.CollectionListener;
import unnamed.Device;
import unnamed.Preset;
import unnamed.PresetList;
import unnamed.ProxyContext;
import unnamed.Threads;
import unnamed.ValueListener;
import unnamed.ValueProxy;

/**
 * Publishes the names of the session's presets as a string array, and an empty array after
 * disconnecting.
 */
class DeviceProxy$PresetNamesProxy
extends ValueProxy {
    /**
     * True from the moment a rebuild is scheduled until that rebuild has sent its names; while it
     * is true, further invalidations are dropped.
     */
    private boolean mHasInvalidatedPresetNames;
    public CollectionListener mPresetsListener = new DeviceProxy$PresetNamesProxy$PresetsListener(this);
    /**
     * One instance shared by the category list and the creator list, and removed from both on
     * disconnect.
     */
    public ValueListener mPresetListener = new DeviceProxy$PresetNamesProxy$PresetListener(this);
    final DeviceProxy deviceProxy;

    DeviceProxy$PresetNamesProxy(DeviceProxy proxy, ProxyContext proxyContext, StringArrayValueChangedCallback stringArrayValueChangedCallback) {
        super(proxyContext, stringArrayValueChangedCallback);
        this.deviceProxy = proxy;
    }

    /**
     * Sends the current names before attaching listeners. Requires mPresetSearchSession to be set
     * while connected.
     */
    public void connectTo(Device device) {
        this.sendValue(device);
        this.deviceProxy.mPresetSearchSession.presets().addListener(this.mPresetsListener);
        this.deviceProxy.mPresetSearchSession.categories().addListener(this.mPresetListener);
        this.deviceProxy.mPresetSearchSession.creators().addListener(this.mPresetListener);
    }

    public void disconnectFrom(Device device) {
        // Runs before DeviceProxy clears mPresetSearchSession, so the same lists the listeners
        // were added to are found here.
        this.deviceProxy.mPresetSearchSession.presets().removeListener(this.mPresetsListener);
        this.deviceProxy.mPresetSearchSession.categories().removeListener(this.mPresetListener);
        this.deviceProxy.mPresetSearchSession.creators().removeListener(this.mPresetListener);
        // Clears the surface's list after the listeners are removed.
        this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(new String[0]));
    }

    public void sendValue(Device device) {
        PresetList presetList = this.deviceProxy.mPresetSearchSession.presets();
        // The list size is narrowed to int; there is one name per preset, in list order.
        int count = (int)presetList.size();
        // Example: 3 presets fill names[0] to names[2], the same indices loadPreset uses while the
        // list is unchanged.
        String[] names = new String[count];
        for (int i = 0; i < count; ++i) {
            Preset preset = (Preset)presetList.get(i);
            names[i] = preset.getName();
        }
        this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(names));
    }

    @Override
    public Class getObjectClass() {
        return Device.class;
    }

    /**
     * Coalesces bursts of change events: only the first call schedules a rebuild on the executor,
     * and later calls are dropped until that rebuild has run.
     */
    final void invalidatePresetNames() {
        if (!this.mHasInvalidatedPresetNames) {
            this.mHasInvalidatedPresetNames = true;
            // Example: five events in a row schedule one rebuild and send one array, as long as
            // that rebuild has not finished.
            Threads.getExecutor().execute(() -> {
                this.validatePresetNames();
                this.mHasInvalidatedPresetNames = false;
            });
        }
    }

    private void validatePresetNames() {
        // With no target, or a target without a search session, an empty array is sent instead of
        // reading the session.
        if (this.deviceProxy.getTarget() != null && this.deviceProxy.mPresetSearchSession != null) {
            PresetList presetList = this.deviceProxy.mPresetSearchSession.presets();
            int count = (int)presetList.size();
            String[] names = new String[count];
            for (int i = 0; i < count; ++i) {
                Preset preset = (Preset)presetList.get(i);
                names[i] = preset.getName();
            }
            this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(names));
        } else {
            this.queueCallback(() -> ((StringArrayValueChangedCallback)this.mCallback).valueChanged(new String[0]));
        }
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
