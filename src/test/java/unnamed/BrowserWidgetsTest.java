/*
 * Tests the browser widgets that the boot creates and the device results list. It covers the
 * template, column and preset search session widgets, the insert dialog, the sort menu, column
 * filters and touch gestures on the list. Each test gets a freshly started context and browser,
 * and the context is stopped after the test. The sort mode lives in the browser preferences,
 * records undo steps and stays in step with its menu choice. The list clamps its scroll position
 * to its rows, and a gesture's direction picks the mode it enters.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.UndoContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BrowserWidgetsTest {
    /**
     * Replaced before every test by boot, so state changed in one test does not reach the next.
     */
    private AppContext context;
    private DeviceBrowser browser;

    @BeforeEach
    void boot() {
        context = AppContext.start();
        browser = context.getUi().getBrowser();
    }

    @AfterEach
    void stop() throws InterruptedException {
        context.stop();
    }

    /**
     * Collects the text of each top-level menu item in order, so a whole menu can be compared as
     * one list.
     */
    private static List<String> texts(MenuBuilder menu) {
        List<String> texts = new ArrayList<>();
        menu.getItems().forEach(item -> texts.add(item.getText()));
        return texts;
    }

    @Test
    void theBootCreatesTheTemplateSearchSessionWidget() {
        SearchSessionWidget widget = browser.getTemplateSession();
        assertSame(SearchSessionWidgetType.INSTANCE, widget.getWidgetType());
        assertSame(BrowserControl.STANDARD, widget.getBrowserControl());
        assertSame(browser.getTemplateSpec(), widget.getDataSpec());
        // The widget serves as its own object handle.
        assertSame(widget, widget.getObjectHandle());
        assertTrue(WidgetNames.checkTemplateName(widget.getName()));
        TimelineParameter parameter = SearchSessionWidgetType.INSTANCE.getParameter();
        // Asking for the parameter twice returns the same instance, with id 9040 and the type as
        // its owner.
        assertSame(parameter, SearchSessionWidgetType.INSTANCE.getParameter());
        assertEquals(9040, parameter.getId());
        assertSame(SearchSessionWidgetType.INSTANCE, parameter.getOwner());
        // The registry can also build the widget from its type name, and the result has the same
        // class as the one made at boot.
        PanelWidget fromType = context.getUi().getWidgetTypes().createWidget("template_search_session_widget");
        assertInstanceOf(SearchSessionWidget.class, fromType);
        assertTrue(SearchSessionWidgetType.INSTANCE.isInitialized());
        assertSame(ObjectType.INSTANCE, SearchSessionWidgetType.INSTANCE.getSuperType());
    }

    @Test
    void thePresetWidgetShowsTheFocusedDeviceAndItsContextMenu() {
        PresetSearchSessionWidget widget = browser.getPresetSession();
        DeviceSearchSpec spec = browser.getDeviceSpec();
        assertSame(PresetSearchSessionWidgetType.INSTANCE, widget.getWidgetType());
        assertSame(widget, browser.getControllerPane().getShownWidget());
        ResultItem first = browser.getDeviceResults().getResults().get(0);
        // Focusing a result fills the preset widget with five nodes: the name as a 1.8-scaled
        // title at index 1, the wrapping author text at index 2 and the device type at index 4.
        spec.focus(first);
        List<Widget> nodes = widget.getPanel().getNodes();
        assertEquals(5, nodes.size());
        TitleLabel title = (TitleLabel) nodes.get(1);
        assertEquals(first.get("name"), title.getText());
        assertEquals(1.8f, title.getFontScale());
        assertEquals(first.get("author"), ((TextLabel) nodes.get(2)).getText());
        assertTrue(((TextLabel) nodes.get(2)).isWrapping());
        assertEquals(first.get("device_type"), ((TextLabel) nodes.get(4)).getText());
        assertEquals(5, widget.getRegisteredNodes().size());

        int builds = widget.getBuildCount();
        // Changing the secondary column value rebuilds the widget exactly once.
        spec.secondaryColumnValue().setValue("elsewhere");
        assertEquals(builds + 1, widget.getBuildCount());

        MenuBuilder menu = widget.showContextMenu(new MenuContext(0, 0, null));
        // The context menu lists a legacy toggle, the sort entry and a final item with empty text;
        // toggling the first item writes true to the spec's include-legacy value.
        assertEquals(List.of("Include Legacy Devices", "Sort by", ""), texts(menu));
        ((ToggleItem) menu.find("Include Legacy Devices")).toggle();
        assertEquals(true, spec.includeLegacyDevicesValue().getValue());
    }

    @Test
    void theBootCreatesTheColumnSearchSessionWidget() {
        ColumnSearchSessionWidget widget = browser.getTemplateColumns();
        assertSame(ColumnSearchSessionWidgetType.INSTANCE, widget.getWidgetType());
        assertSame(browser.getTemplateSpec(), widget.getDataSpec());
        // The column widget shows the template spec's name value in its second node, so writing
        // the spec updates the label.
        browser.getTemplateSpec().nameValue().setValue("Empty project");
        assertEquals("Empty project", ((TextLabel) widget.getPanel().getNodes().get(1)).getText());
        assertInstanceOf(ColumnSearchSessionWidget.class,
                context.getUi().getWidgetTypes().createWidget("template_column_based_search_session_widget"));
    }

    @Test
    void theInsertDialogPicksTheFocusedDevice() {
        PopupBrowserInsertDialogWidget dialog = browser.getInsertDialog();
        assertSame(PopupBrowserInsertDialogWidgetType.INSTANCE, dialog.getWidgetType());
        assertSame(dialog, dialog.getPopupWidget());
        dialog.open();
        ResultItem device = browser.getDeviceResults().getResults().get(3);
        browser.getDeviceSpec().focus(device);
        // Insert takes the name of the device focused in the spec after the dialog opened, and
        // closes the dialog.
        dialog.getInsertButton().click();
        assertEquals(device.get("name"), dialog.insertedValue().getValue());
        assertFalse(dialog.isOpen());
        assertInstanceOf(PopupBrowserInsertDialogWidget.class,
                context.getUi().getWidgetTypes().createWidget("popup_browser_insert_dialog_widget"));
    }

    @Test
    void theSortMenuSetsThePreferenceAndTheResultsFollowIt() {
        DeviceSearchResultsWidget results = browser.getDeviceResults();
        List<String> columns = new ArrayList<>();
        // A trailing "*" marks text columns; only name and author are text columns.
        results.getColumnSet().getColumns().forEach(column -> columns.add(column.getName() + (column.isText() ? "*" : "")));
        assertEquals(List.of("location", "category", "name*", "author*", "device_type", "description"), columns);
        assertEquals(DeviceSortMode.NAME, results.getSortMode());

        ListPanel list = results.getList();
        // A click at y 5 selects the first row, which the test follows after the results are
        // re-sorted.
        list.click(5, 5);
        ListItem selected = list.getItems().get(0);
        MenuBuilder menu = results.showContextMenu(new MenuContext(0, 0, null));
        assertEquals(List.of("Sort by", ""), texts(menu));
        ChoiceItem choice = (ChoiceItem) menu.getItems().get(1);
        assertEquals(List.of("Name", "Creator", "Device Type"), choice.getLabels());
        // Index 1 is "Creator". Selecting it stores the mode in the preferences, adds an undo step
        // with that value and re-sorts the results by author, ignoring case.
        choice.select(1);

        ValueModel stored = context.getPreferences().getBrowserPreferences().getDeviceBrowserPreferences().sortMode();
        assertEquals(DeviceSortMode.CREATOR, stored.getValue());
        List<UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        assertEquals(DeviceSortMode.CREATOR, history.get(history.size() - 1).value());
        List<ResultItem> sorted = results.getResults();
        for (int i = 1; i < sorted.size(); i++) {
            assertTrue(sorted.get(i - 1).get("author").compareToIgnoreCase(sorted.get(i).get("author")) <= 0);
        }
        assertEquals(sorted.get(0).get("name"), list.getItems().get(0).getText());
        int row = list.getItems().indexOf(selected);
        // The selected row's top and bottom edges both lie inside the visible window from the
        // scroll position to the scroll position plus LIST_HEIGHT; it moved away from the top, so
        // the list had to scroll.
        assertTrue(row * ListPanel.ROW_HEIGHT >= list.getScrollPosition());
        assertTrue((row + 1) * ListPanel.ROW_HEIGHT <= list.getScrollPosition() + ResultsListWidget.LIST_HEIGHT);
        assertTrue(list.getScrollPosition() > 0);

        // Writing the preference directly also updates the menu's selected value, so the menu and
        // the preference stay in step both ways.
        stored.setValue(DeviceSortMode.TYPE);
        assertEquals(DeviceSortMode.TYPE, choice.getSelectedValue().getValue());
    }

    @Test
    void aRebuiltListContributesItsSortMenuOnceAndAStoppedOneNone() throws InterruptedException {
        DeviceSearchResultsWidget results = browser.getDeviceResults();
        // Rebuilding twice still adds the sort entry only once.
        results.rebuild();
        results.rebuild();
        assertEquals(List.of("Sort by", ""), texts(results.showContextMenu(new MenuContext(0, 0, null))));
        // Restarting shows that stopping leaves a single registered menu provider; the @AfterEach
        // then stops the new context.
        context.stop();
        context = AppContext.start();
        assertEquals(1, MenuProviders.getInstance().getProviders().size());
    }

    @Test
    void swipesScrollOpenTheMenuOrDrag() {
        ListPanel list = browser.getDeviceResults().getList();
        TouchGestureHandler touch = list.getTouchHandler();

        // A mostly vertical move picks SCROLL mode. While it scrolls, a click selects nothing, and
        // the finished gesture reports an action.
        touch.press(new TouchEvent(5, 100, "finger"));
        touch.move(new TouchEvent(5, 60, "finger"));
        assertSame(TouchMode.SCROLL, touch.getMode());
        assertEquals("touch/scroll.svg", touch.getIcon(GestureState.ACTIVE));
        list.click(5, 5);
        assertTrue(((List<?>) list.getSelection().selectedItems().getValue()).isEmpty());
        touch.move(new TouchEvent(5, 40, "finger"));
        assertEquals(ActionResult.HAD_ACTION, touch.release(new TouchRelease(5, 40, "finger")));
        // The scroll equals the total distance dragged, from y 100 to 40, which is 60; dragging
        // back down by 60 returns it to 0.
        assertEquals(60, list.getScrollPosition());
        touch.press(new TouchEvent(5, 40, "finger"));
        touch.move(new TouchEvent(5, 100, "finger"));
        touch.release(new TouchRelease(5, 100, "finger"));
        assertEquals(0, list.getScrollPosition());

        touch.press(new TouchEvent(5, 25, "finger"));
        // A rightward move picks CONTEXT_MENU mode. It selects the row under the press at y 25,
        // which is the second row, shows the sort menu and writes that row's name into the spec.
        // Releasing reports no action.
        touch.move(new TouchEvent(40, 25, "finger"));
        assertSame(TouchMode.CONTEXT_MENU, touch.getMode());
        assertEquals("touch/menu.svg", touch.getIcon(GestureState.ACTIVE));
        assertEquals(List.of(list.getItems().get(1)), list.getSelection().selectedItems().getValue());
        assertEquals(List.of("Sort by", ""), texts(list.getShownMenu()));
        assertEquals(list.getItems().get(1).getResult().get("name"), browser.getDeviceSpec().nameValue().getValue());
        assertEquals(ActionResult.HAD_NO_ACTION, touch.release(new TouchRelease(40, 25, "finger")));

        // A leftward move leaves the mode unset while no drag handler is set. After one is set,
        // the next move enters DRAG and hands it the first row, the row under the press at y 5.
        touch.press(new TouchEvent(40, 5, "finger"));
        touch.move(new TouchEvent(5, 5, "finger"));
        assertNull(touch.getMode());
        List<Object> dragged = new ArrayList<>();
        list.setDragHandler((items, location) -> dragged.addAll(items));
        touch.move(new TouchEvent(4, 5, "finger"));
        assertSame(TouchMode.DRAG, touch.getMode());
        assertEquals(List.of(list.getItems().get(0)), dragged);
    }

    @Test
    void holdingWithoutAModeSelectsTheTouchedRow() {
        ListPanel list = browser.getDeviceResults().getList();
        TouchGestureHandler touch = list.getTouchHandler();
        touch.press(new TouchEvent(5, 45, "finger"));
        // Holding a press that has no mode selects the touched row, the third row at y 45; no icon
        // is shown for the started state and the release reports no action.
        touch.hold();
        assertEquals(List.of(list.getItems().get(2)), list.getSelection().selectedItems().getValue());
        assertNull(touch.getIcon(GestureState.STARTED));
        assertEquals(ActionResult.HAD_NO_ACTION, touch.release(new TouchRelease(5, 45, "finger")));
    }

    @Test
    void aNamedColumnFiltersTheResults() {
        DeviceSearchResultsWidget results = browser.getDeviceResults();
        int all = results.getResults().size();
        String kind = results.getResults().get(all - 1).get("device_type");
        browser.getDeviceSpec().deviceTypeValue().setValue(kind);
        // The filter uses the spec's current value for the named column and ignores the list
        // passed in. The name filter is a case-insensitive substring match. Clearing the filter
        // brings back every result, and an unknown column name throws a NullPointerException.
        results.filterBy(List.of("ignored"), "device_type");
        assertTrue(results.getResults().size() < all);
        assertTrue(results.getResults().stream().allMatch(item -> item.get("device_type").equals(kind)));
        browser.getDeviceSpec().nameValue().setValue("CONSTANT");
        results.filterBy(List.of(), "name");
        assertTrue(results.getResults().size() >= 1);
        assertTrue(results.getResults().stream().allMatch(item -> item.get("name").toLowerCase().contains("constant")));
        results.clearFilter();
        assertEquals(all, results.getResults().size());
        assertThrows(NullPointerException.class, () -> results.filterBy(List.of(), "no_such_column"));
    }

    @Test
    void widgetTypesAndNamesAreChecked() {
        WidgetTypeRegistry types = context.getUi().getWidgetTypes();
        assertThrows(IllegalArgumentException.class, () -> types.createWidget("no_such_widget"));
        // The orphan depends on an ObjectType that was never registered, so registering it fails
        // with IllegalStateException and leaves it uninitialized.
        WidgetType orphan = new WidgetType("orphan_widget", 1) {
            @Override
            public void declareDependencies() {
                dependOn(List.of(SearchSessionWidgetType.INSTANCE, new ObjectType("unregistered", 2)));
            }

            @Override
            public Class getWidgetClass() {
                return null;
            }

            @Override
            protected PanelWidget createPanelWidget() {
                return null;
            }

            @Override
            protected UiComponent createUiComponent() {
                return null;
            }

            @Override
            protected UiView createUiView() {
                return null;
            }

            @Override
            protected com.drarovan.ramona.core.ChangeContext createChangeContext() {
                return null;
            }
        };
        assertThrows(IllegalStateException.class, () -> types.register(orphan));
        assertFalse(orphan.isInitialized());
        // Completing a widget that the boot already completed raises AssertionError, and the boot
        // gives the two template widgets different names.
        assertThrows(AssertionError.class, () -> browser.getTemplateSession().complete());
        assertNotEquals(browser.getTemplateSession().getName(), browser.getTemplateColumns().getName());
    }

    @Test
    void anEqualValueIsNotAChangeAndTheListScrollsWithinItsRows() {
        ValueModel sortMode = context.getPreferences().getBrowserPreferences().getDeviceBrowserPreferences().sortMode();
        int steps = context.getDocument().getUndoContext().getHistory().size();
        // Writing the value already held is not a change, so the undo history keeps its length.
        sortMode.setValue(DeviceSortMode.NAME);
        assertEquals(steps, context.getDocument().getUndoContext().getHistory().size());
        ListPanel list = browser.getDeviceResults().getList();
        // The scroll position is clamped to the range from 0 to the item count times ROW_HEIGHT
        // minus LIST_HEIGHT, and a point below the visible height hits no item.
        list.setScrollPosition(-5);
        assertEquals(0, list.getScrollPosition());
        list.setScrollPosition(Integer.MAX_VALUE);
        assertEquals(list.getItems().size() * ListPanel.ROW_HEIGHT - ResultsListWidget.LIST_HEIGHT, list.getScrollPosition());
        assertNull(list.itemAt(0, ResultsListWidget.LIST_HEIGHT + 1));
    }
}
