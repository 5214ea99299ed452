/*
 * Like Assert, it has a private constructor and one static check, which returns exactly what
 * FloatCoreModule.isCodeGenEnabled gives for the condition.
 */
package com.drarovan.flt.widget.theme;

import unnamed.FloatCoreModule;

/** The assert helper of the theme widgets, links and mixer bindings: returns its condition, reporting a false one. */
public final class Assertions {
    private Assertions() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
