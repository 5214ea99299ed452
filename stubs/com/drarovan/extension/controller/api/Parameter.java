package com.drarovan.extension.controller.api;

/**
 * Outside code: the controller extension API that extensions compile against (stand-in).
 * A parameter of the host that an extension reads, sets and resets.
 */
public interface Parameter {
    SettableRangedValue value();

    /** Sets the parameter back to its default. */
    void reset();
}
