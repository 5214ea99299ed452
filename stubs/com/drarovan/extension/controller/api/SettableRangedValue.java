package com.drarovan.extension.controller.api;

/**
 * Outside code: the controller extension API that extensions compile against (stand-in).
 * A value of the host within a range, read and set as its raw number.
 */
public interface SettableRangedValue {
    double getRaw();

    void setRaw(double value);
}
