/*
 * Builds the main window's browser. It makes a WidgetContext from the preferences and one result
 * per registered component type, then creates five widgets: the device widgets share deviceSpec
 * and the template widgets share templateSpec. Everything is created once in the constructor, and
 * close releases every widget. The getters hand out the specs, the pane and the widgets for wiring
 * elsewhere.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The browser of the main window: it searches the device types that the modules registered and
 * shows them in its widgets. The device widgets share one device spec, so the focused result shows
 * in each; the two template widgets share one template spec.
 */
public class DeviceBrowser {
    private final WidgetContext context;
    private final DeviceSearchSpec deviceSpec = new DeviceSearchSpec();
    private final TemplateSearchSpec templateSpec = new TemplateSearchSpec();
    private final ControllerPane controllerPane = new ControllerPane();
    private final SearchSessionWidget templateSession;
    private final ColumnSearchSessionWidget templateColumns;
    private final PresetSearchSessionWidget presetSession;
    private final DeviceSearchResultsWidget deviceResults;
    private final PopupBrowserInsertDialogWidget insertDialog;

    public DeviceBrowser(Document document, Preferences preferences, ModuleRegistry modules) {
        // The result list is computed once here, so types registered after construction do not
        // appear in the browser.
        context = new WidgetContext(preferences, devicesOf(modules));
        templateSession = SearchSessionWidget.create(templateSpec, BrowserControl.STANDARD, context);
        // Only this widget and presetSession receive the controller pane.
        templateColumns = ColumnSearchSessionWidget.create(document, templateSpec, context, controllerPane);
        deviceResults = DeviceSearchResultsWidget.create(deviceSpec, document, context);
        presetSession = PresetSearchSessionWidget.create(document, deviceSpec, context, controllerPane);
        insertDialog = PopupBrowserInsertDialogWidget.create(document, deviceSpec, context);
    }

    /** One result per type of each module: its name (or class name), module and family. */
    static List<ResultItem> devicesOf(ModuleRegistry modules) {
        List<ResultItem> devices = new ArrayList<>();
        for (AtomModule module : modules.getModules()) {
            for (ObjectType type : module.getComponents()) {
                // A type whose getTypeName is null is listed by its simple class name.
                String name = type.getTypeName() != null ? type.getTypeName() : type.getClass().getSimpleName();
                // device_type is the simple name of the type's superclass, so Coy, which extends
                // ObjectType, is listed as ObjectType. Map.of throws NullPointerException if the
                // module name is null.
                devices.add(new ResultItem(Map.of("name", name, "author", module.getName(),
                        "device_type", type.getClass().getSuperclass().getSimpleName(), "location", "library",
                        "category", module.getName())));
            }
        }
        // List.copyOf returns an unmodifiable list, so later changes to the loop's list cannot
        // reach the context.
        return List.copyOf(devices);
    }

    /** Releases the widgets. */
    public void close() {
        // Widgets are released in the array's order, and a release that throws stops the widgets
        // after it from being released.
        for (WidgetBase widget : new WidgetBase[] {templateSession, templateColumns, deviceResults, presetSession, insertDialog}) {
            widget.release();
        }
    }

    public WidgetContext getContext() {
        return context;
    }

    public DeviceSearchSpec getDeviceSpec() {
        return deviceSpec;
    }

    public TemplateSearchSpec getTemplateSpec() {
        return templateSpec;
    }

    public ControllerPane getControllerPane() {
        return controllerPane;
    }

    public SearchSessionWidget getTemplateSession() {
        return templateSession;
    }

    public ColumnSearchSessionWidget getTemplateColumns() {
        return templateColumns;
    }

    public PresetSearchSessionWidget getPresetSession() {
        return presetSession;
    }

    public DeviceSearchResultsWidget getDeviceResults() {
        return deviceResults;
    }

    public PopupBrowserInsertDialogWidget getInsertDialog() {
        return insertDialog;
    }
}
