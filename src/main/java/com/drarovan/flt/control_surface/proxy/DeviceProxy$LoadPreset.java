/*
 * Queued on the document thread by DeviceProxy.loadPreset, it loads the preset at a given index of
 * the search session's preset list into the target device.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.Assertions;
import unnamed.Device;
import unnamed.Preset;
import unnamed.PresetList;

class DeviceProxy$LoadPreset
implements Runnable {
    final int index;
    final DeviceProxy deviceProxy;

    DeviceProxy$LoadPreset(DeviceProxy proxy, int index) {
        this.deviceProxy = proxy;
        this.index = index;
    }

    @Override
    public void run() {
        // Does nothing without a target or search session. An index outside the preset list is
        // ignored, as is a null entry; the file is loaded by absolute path.
        if (this.deviceProxy.getTarget() != null && this.deviceProxy.mPresetSearchSession != null) {
            PresetList presetList = this.deviceProxy.mPresetSearchSession.presets();
            // Uses the same order as the preset names sent to the surface, so index 2 loads the
            // third name shown, as long as the list has not changed in between.
            if (this.index >= 0 && this.index < presetList.size()) {
                Preset preset = (Preset)presetList.get(this.index);
                // The assert runs only with JVM assertions enabled; without them, the null check
                // below alone decides.
                assert Assertions.isTrue(preset != null);
                if (preset != null) {
                    ((Device)this.deviceProxy.getTarget()).loadPresetFile(preset.getFile().getAbsolutePath());
                }
            }
        }
    }
}
