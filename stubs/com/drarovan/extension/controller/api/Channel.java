/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/** A channel of the mix, such as a device layer. */
public interface Channel {
    void addNameObserver(StringValueChangedCallback callback);
}
