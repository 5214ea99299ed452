/*
 * Follows one device as the cursor and translates between that device and an extension. Extension
 * calls that change things are wrapped in the DeviceProxy$ runnables and sent to the document
 * thread with exec; values flow back through value proxies and queueCallback. On a new target,
 * connectToTarget first reads the search session, then connects through the base class, and
 * connects the preset proxies through mPresetValues only if a session exists. disconnectFromTarget
 * undoes these steps and clears the session last. Direct-parameter observers are told their ids
 * again after each retarget and each contents change.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ChangeEvent;
import unnamed.Device;
import unnamed.DeviceObserver;
import unnamed.PluginSlot;
import unnamed.PresetSearchSession;
import unnamed.SamplerSlot;
import unnamed.ValueListener;

/**
 * The cursor device: it follows the selected device and publishes its name, its preset, category and
 * creator names, whether it has layers and its sample; it loads presets, selects categories and
 * creators, and reports the displayed values of direct parameters. Its helpers are the top-level
 * classes DeviceProxy$Name, such as DeviceProxy$LoadPreset and DeviceProxy$NameProxy.
 */
public class DeviceProxy extends ObjectProxy<Device> implements CursorDevice, DeviceObserver {
    /**
     * ShowPresetCreator puts this before the creator's name in the popup.
     */
    private static final String PRESET_CREATOR_PREFIX = "Creator: ";

    /**
     * Set from the target's extension in connectToTarget, and null when there is no target or the
     * device lacks the extension; the preset helpers read it directly and check it for null.
     */
    PresetSearchSession mPresetSearchSession;
    /**
     * Reset to false whenever the target is disconnected.
     */
    final ComputedBooleanValue mHasLayersValue;
    /**
     * Reset to an empty string whenever the target is disconnected.
     */
    final ComputedStringValue mSampleName;
    /**
     * A separate group, so the three preset proxies connect only to devices with a search session,
     * while name proxies connect through this object's own list.
     */
    private final ValueProxyGroup mPresetValues;
    private final ValueListener mContentsListener;
    private final ValueListener mPluginBusCountListener;
    private final ValueListener mSamplerResourceListener;
    /**
     * Copy-on-write, since observers are added on extension calls while
     * observeDirectParametersAgain iterates the list.
     */
    private final List<DeviceProxy$DirectParamterDisplayedValueObserverInfo> mDirectParameterObservers = new CopyOnWriteArrayList<>();

    public DeviceProxy(ControlSurfaceObject parent) {
        super(parent);
        mHasLayersValue = new ComputedBooleanValue(this, false);
        mSampleName = new ComputedStringValue(this, "");
        mPresetValues = new ValueProxyGroup(this);
        mContentsListener = new DeviceProxy$ContentsListener(this);
        mPluginBusCountListener = new DeviceProxy$PluginBusCountListener(this);
        mSamplerResourceListener = new DeviceProxy$SamplerResourceListener(this);
    }

    @Override
    public void addNameObserver(StringValueChangedCallback callback) {
        // This object is both owner and context, so the proxy joins this object's own list and
        // connects to every followed source that has display settings.
        addValueProxy(new DeviceProxy$NameProxy(this, this, callback));
    }

    @Override
    public void addPresetNamesObserver(StringArrayValueChangedCallback callback) {
        mPresetValues.addValueProxy(new DeviceProxy$PresetNamesProxy(this, mPresetValues, callback));
    }

    @Override
    public void addPresetCategoriesObserver(StringArrayValueChangedCallback callback) {
        mPresetValues.addValueProxy(new DeviceProxy$PresetCategoryNamesProxy(this, mPresetValues, callback));
    }

    @Override
    public void addPresetCreatorsObserver(StringArrayValueChangedCallback callback) {
        mPresetValues.addValueProxy(new DeviceProxy$PresetCreatorNamesProxy(this, mPresetValues, callback));
    }

    @Override
    public void loadPreset(int index) {
        // The index is checked on the document thread, where the preset list is read.
        exec(new DeviceProxy$LoadPreset(this, index));
    }

    @Override
    public void setPresetCategory(int index) {
        exec(new DeviceProxy$SetPresetCategory(this, index));
    }

    @Override
    public void setPresetCreator(int index) {
        exec(new DeviceProxy$SetPresetCreator(this, index));
    }

    @Override
    public void showPresetCreator() {
        exec(new DeviceProxy$ShowPresetCreator(this));
    }

    @Override
    public void releaseDevice() {
        exec(new DeviceProxy$ReleaseDevice(this));
    }

    @Override
    public BooleanValue hasLayers() {
        return mHasLayersValue;
    }

    @Override
    public StringValue sampleName() {
        return mSampleName;
    }

    @Override
    public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(DirectParameterDisplayedValueChangedCallback callback, int maxChars) {
        // Registered at once; within this class, the observer is handed ids again only by
        // observeDirectParametersAgain, on a retarget or a contents change.
        DeviceProxy$DirectParamterDisplayedValueObserverInfo observer = new DeviceProxy$DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
        mDirectParameterObservers.add(observer);
        return observer;
    }

    /** Re-reads the presets from their files, the state they are stored in. */
    void updatePresetSearchSessionFromStoredState() {
        mPresetSearchSession.rescan();
    }

    void showPresetNotification(String name, String prefix) {
        getHost().showPopupNotification(prefix + name);
    }

    String getPresetCreatorPrefix() {
        return PRESET_CREATOR_PREFIX;
    }

    /** The device's parameters may have changed: each direct-parameter observer reports its ids again. */
    void deviceContentsChanged() {
        observeDirectParametersAgain();
    }

    void queueNotifyDirectParameterInitialDisplayedValues(DirectParameterDisplayedValueChangedCallback callback, String[] ids, String[] values) {
        // ids and values are paired by index, so values must be at least as long as ids, and all
        // pairs go out in one queued call.
        queueCallback(() -> {
            for (int i = 0; i < ids.length; i++) {
                callback.directParameterDisplayedValueChanged(ids[i], values[i]);
            }
        });
    }

    void queueNotifyDirectParameterDisplayedValueChanged(DirectParameterDisplayedValueChangedCallback callback, String id, String value) {
        queueCallback(() -> callback.directParameterDisplayedValueChanged(id, value));
    }

    /**
     * Hands each observer the chosen ids that the device has (none are handed on while a later device
     * is already the target); the chosen ids stay the observer's, for the next device.
     */
    private void observeDirectParametersAgain() {
        Device device = getTarget();
        for (DeviceProxy$DirectParamterDisplayedValueObserverInfo observer : mDirectParameterObservers) {
            String[] ids = observer.mObservedParameterIds;
            if (ids != null) {
                // Example: ids a, b and c on a device that has only a and c give held a and c;
                // with no device, all three ids are kept.
                String[] held = device == null ? ids : Arrays.stream(ids).filter(id -> device.getParameter(id) != null).toArray(String[]::new);
                queueCallback(() -> {
                    // A queued call made for an earlier device finds a different target and does
                    // nothing.
                    if (getTarget() == device) {
                        observer.setObservedParameterIds(held);
                        // Afterwards the full list is put back on the document thread, so the next
                        // device is filtered from all chosen ids rather than from the held subset.
                        exec(() -> observer.mObservedParameterIds = ids);
                    }
                });
            }
        }
    }

    /** Follows the device; the direct-parameter observers then report the new device's values. */
    @Override
    public void setTarget(Device device) {
        // The base class runs first, so getTarget already returns the new device when the
        // observers are told.
        super.setTarget(device);
        observeDirectParametersAgain();
    }

    @Override
    protected void connectToTarget(Device device) {
        // Read before anything else connects, so any proxy that reads the session finds it set.
        mPresetSearchSession = (PresetSearchSession) device.getExtension(PresetSearchSession.class);
        super.connectToTarget(device);
        if (mPresetSearchSession != null) {
            // Without a session, the preset proxies are not connected to this device.
            mPresetValues.connectObservers(device);
        }
        device.addContentsListener(mContentsListener);
        PluginSlot plugin = (PluginSlot) device.getExtension(PluginSlot.class);
        if (plugin != null) {
            plugin.busCount().addListener(mPluginBusCountListener);
            // Feeds the current bus count through the listener once, so the state matches the
            // device at once rather than after its first change.
            mPluginBusCountListener.eventOccurred(new ChangeEvent(plugin.busCount(), plugin.busCount().getValue(), null));
        }
        SamplerSlot sampler = (SamplerSlot) device.getExtension(SamplerSlot.class);
        if (sampler != null) {
            sampler.sampleResource().addListener(mSamplerResourceListener);
            // Likewise feeds the current sample resource through the listener once.
            mSamplerResourceListener.eventOccurred(new ChangeEvent(sampler.sampleResource(), sampler.sampleResource().getValue(), null));
        }
    }

    @Override
    protected void disconnectFromTarget(Device device) {
        PluginSlot plugin = (PluginSlot) device.getExtension(PluginSlot.class);
        if (plugin != null) {
            plugin.busCount().removeListener(mPluginBusCountListener);
        }
        SamplerSlot sampler = (SamplerSlot) device.getExtension(SamplerSlot.class);
        if (sampler != null) {
            sampler.sampleResource().removeListener(mSamplerResourceListener);
        }
        // Reset here so the surface does not keep the old device's layer and sample state.
        mHasLayersValue.setBoolValue(false);
        mSampleName.setValue("");
        device.removeContentsListener(mContentsListener);
        // Done before the session is cleared below, since the preset proxies' disconnectFrom reads
        // mPresetSearchSession.
        mPresetValues.disconnectObservers(device);
        super.disconnectFromTarget(device);
        // Cleared last, after every user of the session has disconnected.
        mPresetSearchSession = null;
    }
}
