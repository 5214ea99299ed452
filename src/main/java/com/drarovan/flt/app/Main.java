package com.drarovan.flt.app;

import unnamed.AppLog;
import unnamed.AtomModule;
import unnamed.Library;
import unnamed.UiBoot;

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
        UiBoot ui = context.getUi();
        AppLog.logger.info("widget types " + ui.getWidgetTypes().getTypes().size() + ", device results "
                + ui.getBrowser().getDeviceResults().getResults().size() + ", tracks " + ui.getMixer().getTracks().size());
        AppLog.logger.info(context.isReady() ? "ready" : "not ready");
        context.stop();
    }
}
