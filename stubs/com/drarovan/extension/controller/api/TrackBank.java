package com.drarovan.extension.controller.api;

/**
 * Outside code: the controller extension API that extensions compile against (stand-in).
 * A window of the host's tracks that an extension scrolls over.
 */
public interface TrackBank {
    int getSizeOfBank();

    /** The track at the index within the bank. */
    Track getItemAt(int index);
}
