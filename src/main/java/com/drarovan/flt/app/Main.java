package com.drarovan.flt.app;

import unnamed.AppLog;
import unnamed.Library;

/** The program's start: boots it and reports what the boot set up. */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        AppContext context = AppContext.start();
        for (Library library : context.getLibraryRegistry().getLibraries()) {
            AppLog.logger.info("library " + library.getName() + ": " + library.getMembers().size() + " members");
        }
    }
}
