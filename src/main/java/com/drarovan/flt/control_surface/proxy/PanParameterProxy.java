/*
 * Serves as both the Parameter and its value, since value() returns this same object. Raw reads,
 * writes and reset pass straight to the wrapped track with no scaling or caching.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.extension.controller.api.SettableRangedValue;
import unnamed.Track;

/** The host side of a track's pan parameter: the extension reads and sets the document track's pan. */
public class PanParameterProxy implements Parameter, SettableRangedValue {
    private final Track track;

    public PanParameterProxy(Track track) {
        this.track = track;
    }

    @Override
    public SettableRangedValue value() {
        return this;
    }

    @Override
    public void reset() {
        track.resetPan();
    }

    @Override
    public double getRaw() {
        // Every read asks the track, so the value reflects pan changes made elsewhere.
        return track.getPan();
    }

    @Override
    public void setRaw(double value) {
        track.setPan(value);
    }
}
