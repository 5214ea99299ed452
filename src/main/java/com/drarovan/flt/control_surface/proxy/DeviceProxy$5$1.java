package com.drarovan.flt.control_surface.proxy;

import unnamed.Device;
import unnamed.ValueListener;

class DeviceProxy$5$1
implements ValueListener {
    final DeviceProxy$5 owner;

    DeviceProxy$5$1(DeviceProxy$5 proxy) {
        this.owner = proxy;
    }

    /**
     * Any category change resends the whole list for the current target.
     */
    @Override
    public void eventOccurred(Object object) {
        this.owner.sendValue((Device)this.owner.deviceProxy.getTarget());
    }
}
