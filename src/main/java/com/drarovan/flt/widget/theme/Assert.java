/*
 * Static-only and never instantiated: check hands the condition to
 * FloatCoreModule.isCodeGenEnabled and returns that call's result unchanged.
 */
package com.drarovan.flt.widget.theme;

import unnamed.FloatCoreModule;

/** The assert helper of the widget themes: returns its condition, reporting a false one. */
public final class Assert {
    private Assert() {
    }

    public static boolean check(boolean condition) {
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
