package com.drarovan.flt.control_surface.proxy;

import unnamed.ContentsEvent;
import unnamed.ValueListener;

class DeviceProxy$10
implements ValueListener {
    final DeviceProxy deviceProxy;

    DeviceProxy$10(DeviceProxy proxy) {
        this.deviceProxy = proxy;
    }

    /**
     * Any contents change of the device is forwarded; the event's details are not inspected.
     */
    public void eventOccurred(ContentsEvent contentsEvent) {
        this.deviceProxy.deviceContentsChanged();
    }

    @Override
    public void eventOccurred(Object object) {
        this.eventOccurred((ContentsEvent)object);
    }
}
