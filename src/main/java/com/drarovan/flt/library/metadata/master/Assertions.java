/*
 * Holds two static helpers in a class that cannot be instantiated: one registry setup step and one
 * boolean pass-through.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.FloatCoreModule;
import unnamed.Library;
import unnamed.LibraryRegistry;

/** Registers the "metadata" library, which float_library depends on. */
public final class Assertions {
    private Assertions() {
    }

    /** Adds the "metadata" library to the registry unless it holds one already. */
    public static void register(LibraryRegistry registry) {
        if (registry.findLibrary("metadata") == null) {
            registry.addLibrary(new Library("metadata"));
        }
    }

    /** The assert helper of the metadata parameters: FloatCoreModule.isCodeGenEnabled under its other name. */
    public static boolean check(boolean condition) {
        // The result is whatever FloatCoreModule.isCodeGenEnabled gives back for the condition;
        // nothing else here reads it.
        return FloatCoreModule.isCodeGenEnabled(condition);
    }
}
