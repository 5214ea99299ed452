/*
 * Queued on the document thread by DeviceProxy.setPresetCreator, it turns an index from the
 * surface into a selection in the session's creator list.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorList;

class DeviceProxy$SetPresetCreator
implements Runnable {
    final int index;
    final DeviceProxy deviceProxy;

    DeviceProxy$SetPresetCreator(DeviceProxy proxy, int index) {
        this.deviceProxy = proxy;
        this.index = index;
    }

    @Override
    public void run() {
        if (this.deviceProxy.mPresetSearchSession != null) {
            PresetCreatorList presetCreatorList = this.deviceProxy.mPresetSearchSession.creators();
            // Index 0 is the all-item and clears the selection. Index n selects item n-1, matching
            // the list sent with the all-item first.
            if (this.index == 0) {
                presetCreatorList.clearSelection();
            } else if (this.index > 0 && presetCreatorList.getItemCount() >= this.index) {
                presetCreatorList.select(presetCreatorList.getItemAt(this.index - 1));
            }
        }
    }
}
