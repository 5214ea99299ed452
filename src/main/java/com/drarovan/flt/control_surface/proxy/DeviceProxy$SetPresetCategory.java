/*
 * Queued on the document thread by DeviceProxy.setPresetCategory, it applies an index chosen on
 * the surface to the session's category selection.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCategoryList;

class DeviceProxy$SetPresetCategory
implements Runnable {
    final int index;
    final DeviceProxy deviceProxy;

    DeviceProxy$SetPresetCategory(DeviceProxy proxy, int index) {
        this.deviceProxy = proxy;
        this.index = index;
    }

    @Override
    public void run() {
        if (this.deviceProxy.mPresetSearchSession != null) {
            PresetCategoryList presetCategoryList = this.deviceProxy.mPresetSearchSession.categories();
            // Index 0 is the all-item and clears the selection. Index n selects item n-1, matching
            // the list sent with the all-item first.
            if (this.index == 0) {
                presetCategoryList.clearSelection();
            } else if (this.index > 0 && presetCategoryList.getItemCount() >= this.index) {
                presetCategoryList.select(presetCategoryList.getItemAt(this.index - 1));
            }
        }
    }
}
