package unnamed;

import com.drarovan.flt.app.AppContext;

/** The user interface part of the boot: the widget types and the browser with its widgets. */
public final class UiBoot {
    private final WidgetTypeRegistry widgetTypes = new WidgetTypeRegistry();
    private DeviceBrowser browser;

    private UiBoot() {
    }

    public static UiBoot start(AppContext app) {
        UiBoot ui = new UiBoot();
        MenuProviders.getInstance().clear();
        ui.widgetTypes.register(SearchSessionWidgetType.INSTANCE);
        ui.widgetTypes.register(ColumnSearchSessionWidgetType.INSTANCE);
        ui.widgetTypes.register(PresetSearchSessionWidgetType.INSTANCE);
        ui.widgetTypes.register(PopupBrowserInsertDialogWidgetType.INSTANCE);
        ui.browser = new DeviceBrowser(app.getDocument(), app.getPreferences(), app.getModuleRegistry());
        return ui;
    }

    public void stop() {
        browser.close();
    }

    public WidgetTypeRegistry getWidgetTypes() {
        return widgetTypes;
    }

    public DeviceBrowser getBrowser() {
        return browser;
    }
}
