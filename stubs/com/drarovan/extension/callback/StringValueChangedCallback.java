/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.callback;

/** Told each new value of a string value. */
public interface StringValueChangedCallback {
    void valueChanged(String newValue);
}
