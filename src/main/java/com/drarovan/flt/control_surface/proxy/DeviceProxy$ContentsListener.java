/*
 * Forwards contents events from a followed device to DeviceProxy.deviceContentsChanged, which
 * makes the direct-parameter observers report again.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.ContentsEvent;
import unnamed.ValueListener;

class DeviceProxy$ContentsListener
implements ValueListener {
    final DeviceProxy deviceProxy;

    DeviceProxy$ContentsListener(DeviceProxy proxy) {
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
        // An event of any other class fails the cast with ClassCastException.
        this.eventOccurred((ContentsEvent)object);
    }
}
