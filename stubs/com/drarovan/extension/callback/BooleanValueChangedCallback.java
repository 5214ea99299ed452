/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.callback;

/** Told each new value of a boolean value. */
public interface BooleanValueChangedCallback {
    void valueChanged(boolean newValue);
}
