/*
 * Answers any change of the session's creator list by having its proxy rebuild and resend all
 * creator names.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.Device;
import unnamed.ValueListener;

class DeviceProxy$PresetCreatorNamesProxy$PresetCreatorListener
implements ValueListener {
    final DeviceProxy$PresetCreatorNamesProxy owner;

    DeviceProxy$PresetCreatorNamesProxy$PresetCreatorListener(DeviceProxy$PresetCreatorNamesProxy proxy) {
        this.owner = proxy;
    }

    @Override
    public void eventOccurred(Object object) {
        // Any creator change resends the whole list for the current target.
        this.owner.sendValue((Device)this.owner.deviceProxy.getTarget());
    }
}
