/*
 * Adapts an NdQ target to the extension BrowsingSession interface. Adding a name observer hangs a
 * value proxy on this object, which reports NdQ's name as targets are connected and disconnected.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BrowsingSession;

import unnamed.NdQ;

/** A search session of the browser as an extension sees it: the session at one position of a bank. */
public class GenericBrowsingSessionProxy extends ObjectProxy<NdQ> implements BrowsingSession {

    protected GenericBrowsingSessionProxy(ControlSurfaceObject parent, BrowserProxy browser, int index, int count) {
        super(parent);
    }

    @Override
    public void addNameObserver(StringValueChangedCallback callback) {
        addValueProxy(new NameValueProxy<>(this, callback, NdQ.class, NdQ::getName));
    }
}
