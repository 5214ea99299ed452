/*
 * Queued on the document thread by DeviceProxy.showPresetCreator, it rescans the presets,
 * refreshes the creator list and shows a popup with the first creator's name.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorList;
import unnamed.PresetGroup;

class DeviceProxy$ShowPresetCreator
implements Runnable {
    final DeviceProxy deviceProxy;

    DeviceProxy$ShowPresetCreator(DeviceProxy proxy) {
        this.deviceProxy = proxy;
    }

    @Override
    public void run() {
        // Does nothing without an attached device or a search session. Stored state is applied
        // before the refresh, and only the first creator is announced.
        if (this.deviceProxy.getTarget() != null && this.deviceProxy.mPresetSearchSession != null) {
            this.deviceProxy.updatePresetSearchSessionFromStoredState();
            PresetCreatorList presetCreatorList = this.deviceProxy.mPresetSearchSession.creators();
            presetCreatorList.refresh();
            PresetGroup presetGroup = presetCreatorList.get(0);
            if (presetGroup != null) {
                // The popup text is the prefix followed by the name, so a creator named X shows as
                // "Creator: X".
                this.deviceProxy.showPresetNotification(presetGroup.getName(), this.deviceProxy.getPresetCreatorPrefix());
            }
        }
    }
}
