/*
 * A SignalRef that registers itself with its device under the key "model" when it is constructed.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ModelRef;
import unnamed.SignalRef;

/** The model object of a device: what its signal, handle, model and change-context views hand out. */
public class DeviceModel extends SignalRef implements ModelRef {

    /** The model of the device, held by it. */
    public DeviceModel(DeviceBase device) {
        setOwnerContext("model", device);
    }
}
