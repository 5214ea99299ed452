package com.drarovan.flt.app;

import com.drarovan.flt.widget.theme.ThemePeer;
import com.drarovan.flt.widget.theme.ThemeSetup;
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
        ThemePeer theme = context.getThemes().getTheme();
        AppLog.logger.info("theme " + ThemeSetup.THEME_DOCUMENT + ": hover " + theme.getHoverEffect().getName()
                + ", pressed " + theme.getPressedEffect().getName() + ", focus " + theme.getFocusEffect().getName());
        AppLog.logger.info(context.isReady() ? "ready" : "not ready");
        context.stop();
    }
}
