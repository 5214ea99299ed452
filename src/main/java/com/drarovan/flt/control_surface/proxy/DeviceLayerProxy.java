/*
 * Wraps one device layer for an extension and remembers the bank position it was made for; its
 * name observers read the name from whatever layer it targets.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.DeviceLayer;

import unnamed.jDy;

/** One device layer as an extension sees it: the layer at a position of a bank, or the one a cursor selects. */
public class DeviceLayerProxy extends ObjectProxy<jDy> implements DeviceLayer {
    private final int mPosition;

    /** position is the place in a bank (-1 for none), index the number of the cursor that holds it. */
    public DeviceLayerProxy(ControlSurfaceObject parent, String id, int position, int index) {
        super(parent);
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public void addNameObserver(StringValueChangedCallback callback) {
        // The proxy joins on the document thread through addValueProxy and is connected to each
        // followed source of the target class.
        addValueProxy(new NameValueProxy<>(this, callback, jDy.class, jDy::getName));
    }
}
