/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/** A string that the program publishes; observers are told the current value, then each change. */
public interface StringValue {
    String get();

    void addValueObserver(StringValueChangedCallback callback);
}
