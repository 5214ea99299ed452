/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/** A boolean that the program publishes; observers are told the current value, then each change. */
public interface BooleanValue {
    boolean get();

    void addValueObserver(BooleanValueChangedCallback callback);
}
