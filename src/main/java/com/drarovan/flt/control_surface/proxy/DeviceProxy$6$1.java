package com.drarovan.flt.control_surface.proxy;

import unnamed.Device;
import unnamed.ValueListener;

class DeviceProxy$6$1
implements ValueListener {
    final DeviceProxy$6 owner;

    DeviceProxy$6$1(DeviceProxy$6 proxy) {
        this.owner = proxy;
    }

    @Override
    public void eventOccurred(Object object) {
        // Any creator change resends the whole list for the current target.
        this.owner.sendValue((Device)this.owner.deviceProxy.getTarget());
    }
}
