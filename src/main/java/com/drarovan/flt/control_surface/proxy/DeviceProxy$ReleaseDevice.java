/*
 * Queued on the document thread by DeviceProxy.releaseDevice, it removes the target device's
 * handle from the handles of its module's context.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.ObjectHandle;

import unnamed.Device;
import unnamed.DeviceModule;

class DeviceProxy$ReleaseDevice
implements Runnable {
    final DeviceProxy deviceProxy;

    DeviceProxy$ReleaseDevice(DeviceProxy proxy) {
        this.deviceProxy = proxy;
    }

    @Override
    public void run() {
        if (this.deviceProxy.getTarget() != null) {
            // Releases the target's handle from its module context; a device without a
            // DeviceModule extension is left untouched.
            DeviceModule deviceModule = (DeviceModule)((Device)this.deviceProxy.getTarget()).getExtension(DeviceModule.class);
            if (deviceModule != null) {
                // The target is cast to ObjectHandle; a target that is not one fails with
                // ClassCastException.
                deviceModule.getContext().getHandles().remove((ObjectHandle)this.deviceProxy.getTarget());
            }
        }
    }
}
