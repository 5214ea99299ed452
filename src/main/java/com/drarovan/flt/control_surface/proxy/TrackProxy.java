/*
 * Exposes a document track to extensions through its pan only; one PanParameterProxy is made per
 * TrackProxy and returned by every pan() call.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.Track;

/** The host side of an API track: a document track as the extensions see it. */
public class TrackProxy implements Track {
    private final PanParameterProxy pan;

    public TrackProxy(unnamed.Track track) {
        this.pan = new PanParameterProxy(track);
    }

    @Override
    public Parameter pan() {
        return pan;
    }
}
