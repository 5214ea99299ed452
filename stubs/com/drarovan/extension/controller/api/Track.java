package com.drarovan.extension.controller.api;

/**
 * Outside code: the controller extension API that extensions compile against (stand-in).
 * A track of the host's project as an extension sees it.
 */
public interface Track {
    /** The track's pan parameter. */
    Parameter pan();
}
