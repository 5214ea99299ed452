/*
 * Answers any change of the session's category list by having its proxy rebuild and resend all
 * category names.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.Device;
import unnamed.ValueListener;

class DeviceProxy$PresetCategoryNamesProxy$PresetCategoryListener
implements ValueListener {
    final DeviceProxy$PresetCategoryNamesProxy owner;

    DeviceProxy$PresetCategoryNamesProxy$PresetCategoryListener(DeviceProxy$PresetCategoryNamesProxy proxy) {
        this.owner = proxy;
    }

    /**
     * Any category change resends the whole list for the current target.
     */
    @Override
    public void eventOccurred(Object object) {
        // The target is only passed on; sendValue reads the session's categories.
        this.owner.sendValue((Device)this.owner.deviceProxy.getTarget());
    }
}
