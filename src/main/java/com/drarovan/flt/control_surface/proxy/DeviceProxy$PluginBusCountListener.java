/*
 * Keeps the proxy's has-layers flag in step with a plug-in's bus count, which each change event
 * carries as an Integer.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeEvent;
import unnamed.ChangeListener;

class DeviceProxy$PluginBusCountListener
implements ChangeListener {
    final DeviceProxy deviceProxy;

    DeviceProxy$PluginBusCountListener(DeviceProxy proxy) {
        this.deviceProxy = proxy;
    }

    public void eventOccurred(ChangeEvent changeEvent) {
        int busCount = (Integer)changeEvent.getValue();
        // A count of 1 or 0 clears the flag; 2 or more sets it.
        boolean hasLayers = busCount > 1;
        this.deviceProxy.mHasLayersValue.setBoolValue(hasLayers);
    }

    @Override
    public void eventOccurred(Object object) {
        this.eventOccurred((ChangeEvent)object);
    }
}
