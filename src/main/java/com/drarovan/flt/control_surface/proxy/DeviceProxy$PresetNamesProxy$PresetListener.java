/*
 * Listens to the category and creator lists and asks the preset names proxy for a coalesced
 * rebuild, so a change to either list also leads to fresh preset names.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.ValueListener;

class DeviceProxy$PresetNamesProxy$PresetListener
implements ValueListener {
    final DeviceProxy$PresetNamesProxy owner;

    DeviceProxy$PresetNamesProxy$PresetListener(DeviceProxy$PresetNamesProxy proxy) {
        this.owner = proxy;
    }

    /**
     * Fired by the category and creator lists; the event itself is ignored.
     */
    @Override
    public void eventOccurred(Object object) {
        this.owner.invalidatePresetNames();
    }
}
