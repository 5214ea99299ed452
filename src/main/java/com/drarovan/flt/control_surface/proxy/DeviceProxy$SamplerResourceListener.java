/*
 * Mirrors a sampler's current sample resource into the proxy's sample name, reducing the resource
 * path to its bare file name.
 */
package com.drarovan.flt.control_surface.proxy;

import java.io.File;
import unnamed.ChangeEvent;
import unnamed.ChangeListener;
import unnamed.SampleResource;

class DeviceProxy$SamplerResourceListener
implements ChangeListener {
    final DeviceProxy deviceProxy;

    DeviceProxy$SamplerResourceListener(DeviceProxy proxy) {
        this.deviceProxy = proxy;
    }

    public void eventOccurred(ChangeEvent changeEvent) {
        SampleResource sampleResource = (SampleResource)changeEvent.getValue();
        // A null resource clears the name; a path such as "/samples/kick.wav" becomes "kick.wav".
        String sampleName = sampleResource != null ? new File(sampleResource.getPath()).getName() : "";
        String currentName = this.deviceProxy.mSampleName.getValue();
        // The stored name must be non-null here, since equals is called on it; it is overwritten
        // only when the name actually differs.
        if (!currentName.equals(sampleName)) {
            this.deviceProxy.mSampleName.setValue(sampleName);
        }
    }

    @Override
    public void eventOccurred(Object object) {
        this.eventOccurred((ChangeEvent)object);
    }
}
