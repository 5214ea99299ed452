/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.callback;

/** Told the displayed value of an observed direct parameter: first of each, then on each change. */
public interface DirectParameterDisplayedValueChangedCallback {
    void directParameterDisplayedValueChanged(String id, String value);
}
