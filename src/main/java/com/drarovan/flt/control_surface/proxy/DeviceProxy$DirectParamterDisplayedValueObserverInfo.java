/*
 * Lets a control-surface observer follow the displayed text of a chosen set of device parameters,
 * looked up by id. setObservedParameterIds runs on the control-surface thread, copies and sorts
 * the ids, and hands them to the document thread through exec. There doSetObservedParameterIds
 * drops the listeners of the previous set, resolves each id on the proxy's target device, listens
 * to plug-in parameters and queues their initial values to the callback. Later changes reach
 * eventOccurred and are queued to the same callback with the parameter's id.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Assertions;
import unnamed.ChangeEvent;
import unnamed.ChangeListener;
import unnamed.Device;
import unnamed.DeviceParameter;
import unnamed.IdArrays;
import unnamed.PluginParameter;

class DeviceProxy$DirectParamterDisplayedValueObserverInfo
implements ChangeListener,
DirectParameterValueDisplayObserver {
    final DirectParameterDisplayedValueChangedCallback mCallback;
    final int mMaxChars;
    /**
     * Sorted id array last applied on the document thread; it stays unset until the first applied
     * call.
     */
    String[] mObservedParameterIds;
    private List mObservedPluginParameters;
    final DeviceProxy deviceProxy;

    public DeviceProxy$DirectParamterDisplayedValueObserverInfo(DeviceProxy proxy, DirectParameterDisplayedValueChangedCallback callback, int maxChars) {
        this.deviceProxy = proxy;
        this.mCallback = callback;
        this.mMaxChars = maxChars;
    }

    @Override
    public void setObservedParameterIds(String[] parameterIds) {
        assert Assertions.isTrue(this.deviceProxy.isControlSurfaceThread());
        // Null and empty both become an empty array; a non-empty array is cloned, so sorting never
        // reorders the caller's array, e.g. {"b","a"} is passed on as {"a","b"}.
        parameterIds = parameterIds != null && parameterIds.length > 0 ? (String[])parameterIds.clone() : new String[]{};
        Arrays.sort(parameterIds);
        // A separate local is needed because the lambda can only capture an effectively final
        // variable, and parameterIds was reassigned above.
        String[] sortedIds = parameterIds;
        this.deviceProxy.exec(() -> this.doSetObservedParameterIds(sortedIds));
    }

    private void doSetObservedParameterIds(String[] parameterIds) {
        int i;
        assert Assertions.isTrue(this.deviceProxy.isDocumentThread());
        assert Assertions.isTrue(parameterIds != null);
        assert Assertions.isTrue(IdArrays.isValid(parameterIds));
        // Every old listener is removed before new ones are added, so a parameter kept across
        // calls is never registered twice; the list is cleared and reused.
        if (this.mObservedPluginParameters != null) {
            for (PluginParameter pluginParameter : (List<PluginParameter>)this.mObservedPluginParameters) {
                pluginParameter.removeListener(this);
            }
            this.mObservedPluginParameters.clear();
        }
        assert Assertions.isTrue(this.mObservedPluginParameters == null || this.mObservedPluginParameters.isEmpty());
        // With no target device, every id still gets an empty string, so the callback always
        // receives one value per id.
        Device device = (Device)this.deviceProxy.getTarget();
        String[] displayedValues = new String[parameterIds.length];
        if (device != null) {
            for (i = 0; i < parameterIds.length; ++i) {
                String parameterId = parameterIds[i];
                DeviceParameter deviceParameter = device.getParameter(parameterId);
                assert Assertions.isTrue(deviceParameter != null);
                // When assertions are off, an unknown id yields an empty string instead of
                // failing.
                if (deviceParameter != null) {
                    // Only plug-in parameters get a listener; other parameters report their
                    // initial value once but send no later updates through this object.
                    if (deviceParameter instanceof PluginParameter) {
                        PluginParameter pluginParameter = (PluginParameter)deviceParameter;
                        if (this.mObservedPluginParameters == null) {
                            this.mObservedPluginParameters = new ArrayList<PluginParameter>(parameterIds.length);
                        }
                        assert Assertions.isTrue(this.mObservedPluginParameters != null);
                        this.mObservedPluginParameters.add(pluginParameter);
                        pluginParameter.addListener(this);
                    }
                    displayedValues[i] = deviceParameter.getDisplayedValue();
                    continue;
                }
                displayedValues[i] = "";
            }
        } else {
            for (i = 0; i < parameterIds.length; ++i) {
                displayedValues[i] = "";
            }
        }
        // The displayed values line up with the sorted ids by index, e.g. ids {"a","b"} with
        // values {va, vb}.
        this.deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(this.mCallback, parameterIds, displayedValues);
        this.mObservedParameterIds = parameterIds;
    }

    public void eventOccurred(ChangeEvent changeEvent) {
        // A plug-in parameter's displayed value changed: the new text goes to the callback.
        PluginParameter pluginParameter = (PluginParameter)changeEvent.getRef();
        this.deviceProxy.queueNotifyDirectParameterDisplayedValueChanged(this.mCallback, pluginParameter.getId(), (String)changeEvent.getValue());
    }

    @Override
    public void eventOccurred(Object object) {
        // Bridges the untyped listener call; an argument that is not a ChangeEvent throws
        // ClassCastException.
        this.eventOccurred((ChangeEvent)object);
    }
}
