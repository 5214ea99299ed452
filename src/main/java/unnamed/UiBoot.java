/*
 * Builds the session's user interface once, in a fixed order, through the static start method, and
 * keeps each built part for the getters. The widget types are registered and the browser is opened
 * first. The settings are declared before the layout and the controls read them. The mixer tracks
 * exist before the track bank proxy wraps them. The category selection comes last and reads the
 * browser's device results. stop releases the browser and the category selection.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.proxy.TrackBankProxy;
import com.drarovan.flt.document.core.ProjectDocument;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The user interface part of the boot: the widget types and the browser with its widgets; the
 * main window's layout over the user settings, its toolbar of toggles and its close confirmation;
 * the session's mixer with the automation recording of its tracks and the grid controller's pan
 * layer over them; the browser's category selection.
 */
public final class UiBoot {
    /** The number of tracks of the mixer and of the controller's track bank. */
    public static final int TRACKS = 8;

    private final WidgetTypeRegistry widgetTypes = new WidgetTypeRegistry();
    private DeviceBrowser browser;
    private MainLayout mainLayout;
    private ControlFactories controlFactories;
    private Panel toolbar;
    private ButtonDialog closeConfirmation;
    private Mixer mixer;
    private Transport transport;
    /**
     * Holds one recorder per mixer track, in track order, all sharing the session transport.
     */
    private final List<AutomationRecorder> recorders = new ArrayList<>();
    private final GridController controller = new GridController();
    /**
     * Read by the pan listeners at the moment they fire, so it can be assigned after the loop that
     * installs them.
     */
    private LayerContext layers;
    private SelectionDialog categoryDialog;
    private ItemSelectionModel categorySelection;

    private UiBoot() {
    }

    /**
     * The only way to get an instance, since the constructor is private; every field but the final
     * ones is set here before the instance is returned.
     */
    public static UiBoot start(AppContext app) {
        UiBoot ui = new UiBoot();
        ProjectDocument document = app.getDocument();
        // Starts from an empty menu provider registry, so providers left in the shared instance by
        // an earlier start do not carry over.
        MenuProviders.getInstance().clear();
        ui.widgetTypes.register(SearchSessionWidgetType.INSTANCE);
        ui.widgetTypes.register(ColumnSearchSessionWidgetType.INSTANCE);
        ui.widgetTypes.register(PresetSearchSessionWidgetType.INSTANCE);
        ui.widgetTypes.register(PopupBrowserInsertDialogWidgetType.INSTANCE);
        ui.browser = new DeviceBrowser(document, app.getPreferences(), app.getModuleRegistry());

        UserSettings settings = app.getPreferences().getUserSettings();
        // Must run before the layout and startControls read settings. startControls looks settings
        // up by name, and find returns null for a name that was never added, so the later
        // valueModel call would throw NullPointerException.
        MainLayout.declareSettings(settings);
        ui.mainLayout = document.add("main_layout", new MainLayout(settings));
        ui.startControls(settings);
        ui.closeConfirmation = ButtonDialog.create();
        // The dialog offers Yes and No but no OK.
        ui.closeConfirmation.setOkVisible(false);
        ui.closeConfirmation.setYesVisible(true);
        ui.closeConfirmation.setNoVisible(true);

        ui.mixer = app.getSession().getMixer();
        ui.transport = app.getSession().getTransport();
        // Names the tracks from 1: i = 0 gives "Track 1" and i = 7 gives "Track 8".
        for (int i = 0; i < TRACKS; i++) {
            Track track = ui.mixer.addTrack("Track " + (i + 1));
            ui.recorders.add(new AutomationRecorder(track, ui.transport));
            // The lambda reads ui.layers when a pan value changes, not when it is installed, so it
            // uses the layer context assigned below; a pan change fired before that assignment
            // would find it null.
            track.panValue().addListener(event -> ui.layers.flush());
        }
        // The bank spans TRACKS tracks of the mixer's list, matching the tracks just added, and
        // the grid surface joins it to the controller.
        ui.layers = new LayerContext(new GridSurface(ui.controller, new TrackBankProxy(ui.mixer.getTracks(), TRACKS)));
        ui.layers.push(new PanMeterLayer(ui.layers));

        ui.startCategorySelection(app);
        return ui;
    }

    /** The control factories with their styles, and the toolbar's toggles of the layout's sections. */
    private void startControls(UserSettings settings) {
        StyleRegistry styles = new StyleRegistry();
        // Registers the five style classes before the control context that carries them is built.
        for (String name : new String[] {"Default (narrow)", "Display", "Inside Display", "Borderless", "Borderless Hover"}) {
            styles.register(new StyleClass(name));
        }
        controlFactories = new ControlFactories(new ControlContext(styles, ButtonTheme.STANDARD));
        controlFactories.register(new ToggleControlFactory());
        // Fails with ClassCastException if this name holds an IntegerParameter.
        BooleanParameter meters = (BooleanParameter) settings.find("are_meters_visible");
        // The meters toggle binds to the parameter's value model and shows as a checkbox; the five
        // section toggles bind through sectionToggle and show as buttons, in the order listed.
        List<ToggleWidget> toggles = List.of(
                new ToggleWidget("Meters", new BooleanSignal(meters.valueModel()), ToggleStyle.CHECKBOX),
                sectionToggle(settings, "Clip Launcher", "is_clip_launcher_visible"),
                sectionToggle(settings, "Sends", "is_sends_section_visible"),
                sectionToggle(settings, "I/O", "is_io_section_visible"),
                sectionToggle(settings, "Devices", "is_device_chain_section_visible"),
                sectionToggle(settings, "Crossfades", "is_crossfade_section_visible"));
        toolbar = controlFactories.buildPanel(toggles, new LayoutContext(800));
    }

    /**
     * Wraps the named setting in a reference to its "value" property. A missing name gives a null
     * parameter, and an IntegerParameter fails the cast.
     */
    private static ToggleWidget sectionToggle(UserSettings settings, String label, String setting) {
        BooleanParameter parameter = (BooleanParameter) settings.find(setting);
        return new ToggleWidget(label, new ParameterSignal(new com.drarovan.ramona.core.BooleanParamRef(parameter, "value")),
                ToggleStyle.BUTTON);
    }

    /** The browser's selection of device categories, rebuilt on the document thread. */
    private void startCategorySelection(AppContext app) {
        // A LinkedHashSet keeps each category once, in first-seen order: results with categories
        // A, B, A, C give A, B, C.
        Set<String> categories = new LinkedHashSet<>();
        browser.getContext().getDeviceResults().forEach(item -> categories.add(item.get("category")));
        List<SelectableItem> items = new ArrayList<>();
        categories.forEach(name -> items.add(new SelectableItem(name)));
        // The defaults take the first three distinct categories, so fewer than three makes
        // items.get throw IndexOutOfBoundsException.
        categoryDialog = new SelectionDialog(new SelectionDefaults(items.get(0), items.get(1), items.get(2)));
        categorySelection = new ItemSelectionModel(categoryDialog, app::exec);
        // The dialog's list is filled only after the defaults and the selection model have been
        // built on it.
        items.forEach(categoryDialog.getItems()::add);
    }

    public void stop() {
        // Releases only these two; the tracks, recorders and layers built by start stay in place.
        browser.close();
        categorySelection.dispose();
    }

    public WidgetTypeRegistry getWidgetTypes() {
        return widgetTypes;
    }

    public DeviceBrowser getBrowser() {
        return browser;
    }

    public MainLayout getMainLayout() {
        return mainLayout;
    }

    public ControlFactories getControlFactories() {
        return controlFactories;
    }

    public Panel getToolbar() {
        return toolbar;
    }

    public ButtonDialog getCloseConfirmation() {
        return closeConfirmation;
    }

    public Mixer getMixer() {
        return mixer;
    }

    public Transport getTransport() {
        return transport;
    }

    public List<AutomationRecorder> getRecorders() {
        // List.copyOf hands out an unmodifiable snapshot, so callers cannot add or remove
        // recorders.
        return List.copyOf(recorders);
    }

    public GridController getController() {
        return controller;
    }

    public LayerContext getLayers() {
        return layers;
    }

    public SelectionDialog getCategoryDialog() {
        return categoryDialog;
    }

    public ItemSelectionModel getCategorySelection() {
        return categorySelection;
    }
}
