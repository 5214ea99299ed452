package com.drarovan.flt.control_surface.proxy;

import unnamed.ValueListener;

class DeviceProxy$4$2
implements ValueListener {
    final DeviceProxy$4 owner;

    DeviceProxy$4$2(DeviceProxy$4 proxy) {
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
