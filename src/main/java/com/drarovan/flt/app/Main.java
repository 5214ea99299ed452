/*
 * Boots the program from the command line and logs counts of what the boot built: libraries,
 * modules, device slots, theme effects, widget types, browser results and tracks. It then waits
 * for the control surface to settle and stops everything.
 */
package com.drarovan.flt.app;

import java.nio.file.Path;
import com.drarovan.flt.widget.theme.ThemePeer;
import com.drarovan.flt.widget.theme.ThemeSetup;
import unnamed.AppLog;
import unnamed.AtomModule;
import unnamed.Library;
import unnamed.UiBoot;

/** The program's start: boots it, reports what the boot set up, then stops it. */
public final class Main {
    private Main() {
    }

    /** Arguments: the extension folder, then the preset folder (defaults: extensions, presets). */
    public static void main(String[] args) throws InterruptedException {
        // A missing first or second argument falls back to the context's default folder, so both,
        // one or no folders can be given.
        AppContext context = AppContext.start(
                args.length > 0 ? Path.of(args[0]) : AppContext.DEFAULT_EXTENSION_FOLDER,
                args.length > 1 ? Path.of(args[1]) : AppContext.DEFAULT_PRESET_FOLDER);
        for (Library library : context.getLibraryRegistry().getLibraries()) {
            AppLog.logger.info("library " + library.getName() + ": " + library.getMembers().size() + " members");
        }
        for (AtomModule module : context.getModuleRegistry().getModules()) {
            AppLog.logger.info("module " + module.getName() + ": " + module.getComponents().size() + " components");
        }
        AppLog.logger.info("track " + context.getTracks().getChannel().getDisplayLabel() + ": "
                + context.getTracks().getDeviceSlots().size() + " device slots");
        ThemePeer theme = context.getThemes().getTheme();
        AppLog.logger.info("theme " + ThemeSetup.THEME_DOCUMENT + ": hover " + theme.getHoverEffect().getName()
                + ", pressed " + theme.getPressedEffect().getName() + ", focus " + theme.getFocusEffect().getName());
        UiBoot ui = context.getUi();
        AppLog.logger.info("widget types " + ui.getWidgetTypes().getTypes().size() + ", device results "
                + ui.getBrowser().getDeviceResults().getResults().size() + ", tracks " + ui.getMixer().getTracks().size());
        AppLog.logger.info(context.isReady() ? "ready" : "not ready");
        // Extensions join the list only once their init has run on the surface thread. Waiting
        // first makes the count below include every one that started.
        context.getControlSurface().awaitIdle();
        AppLog.logger.info("control surface: " + context.getControlSurface().getExtensions().size() + " extensions running");
        // stop can throw a timeout when the document thread does not finish, which ends main with
        // that exception.
        context.stop();
    }
}
