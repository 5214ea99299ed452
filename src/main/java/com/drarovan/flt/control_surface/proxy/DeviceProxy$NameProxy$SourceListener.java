/*
 * Passes each change of a display-name source to its NameProxy, which sends the new name to the
 * surface.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeEvent;
import unnamed.DisplayName;
import unnamed.ValueListener;

class DeviceProxy$NameProxy$SourceListener
implements ValueListener {
    final DeviceProxy$NameProxy owner;

    DeviceProxy$NameProxy$SourceListener(DeviceProxy$NameProxy proxy) {
        this.owner = proxy;
    }

    /**
     * The event value is cast to DisplayName; a null value makes the owner send an empty string.
     */
    public void eventOccurred(ChangeEvent changeEvent) {
        this.owner.sendName((DisplayName)changeEvent.getValue());
    }

    @Override
    public void eventOccurred(Object object) {
        // The generic entry point; anything other than a ChangeEvent fails the cast.
        this.eventOccurred((ChangeEvent)object);
    }
}
