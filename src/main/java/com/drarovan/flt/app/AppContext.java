package com.drarovan.flt.app;

import unnamed.FloatLibrary;
import unnamed.LibraryRegistry;

/** The running program: what the boot created and joined. */
public final class AppContext {
    private static volatile AppContext current;

    private final LibraryRegistry libraryRegistry = new LibraryRegistry();

    private AppContext() {
    }

    /** Boots the program and makes the new context the current one. */
    public static AppContext start() {
        AppContext context = new AppContext();
        FloatLibrary.register(context.libraryRegistry);
        current = context;
        return context;
    }

    /** The context of the last start, or null before the program started. */
    public static AppContext get() {
        return current;
    }

    public LibraryRegistry getLibraryRegistry() {
        return libraryRegistry;
    }
}
