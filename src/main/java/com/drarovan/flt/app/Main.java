package com.drarovan.flt.app;

import unnamed.AppLog;
import unnamed.AtomModule;
import unnamed.Library;

/** The program's start: boots it, reports what the boot set up, then stops it. */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws InterruptedException {
        AppContext context = AppContext.start();
        for (Library library : context.getLibraryRegistry().getLibraries()) {
            AppLog.logger.info("library " + library.getName() + ": " + library.getMembers().size() + " members");
        }
        for (AtomModule module : context.getModuleRegistry().getModules()) {
            AppLog.logger.info("module " + module.getName() + ": " + module.getComponents().size() + " components");
        }
        AppLog.logger.info("track " + context.getTracks().getChannel().getDisplayLabel() + ": "
                + context.getTracks().getDeviceSlots().size() + " device slots");
        AppLog.logger.info(context.isReady() ? "ready" : "not ready");
        context.stop();
    }
}
