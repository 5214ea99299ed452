/*
 * Lists the widget context's device results: refresh filters them with the current SearchFilter,
 * sorts them with the stored sort mode's comparator, and shows each under the primary value's
 * field. Call order matters: finishSetUp must set sortMode, and buildPanel must create the list,
 * before any refresh. After that, sort changes, filterBy and clearFilter all re-run refresh.
 * rebuild and dispose keep this widget's menu providers registered exactly once.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the lists of search results: the results of its context in columns, sorted by the
 * stored sort mode and kept sorted when it changes, optionally filtered by a column. Selecting a
 * row focuses its result in the spec; a refresh keeps the selected row in view.
 */
public abstract class ResultsListWidget extends WidgetBase {
    /** The visible height of the list. */
    public static final int LIST_HEIGHT = 200;

    private final ColumnSet columns = new ColumnSet();
    private final FilterResolver resolver = new ColumnSearchResolver();
    /**
     * Kept as a field so that dispose removes the same listener object that finishSetUp added.
     */
    private final ValueListener sortListener = event -> refresh();
    /**
     * Replaced, not mutated, by each refresh with an unmodifiable copy.
     */
    private List<ResultItem> results = List.of();
    /**
     * Null means no filtering; filterBy sets it and clearFilter clears it.
     */
    private SearchFilter filter;
    /**
     * Assigned in buildPanel; refresh dereferences it, so the panel must be built first.
     */
    private ListPanel list;
    private ValueModel sortMode;
    private List<MenuItemProvider> menuProviders = List.of();

    protected void setUpResults(DeviceSearchSpec spec, Document document, WidgetContext context) {
        setUp(document, spec, context);
    }

    /** Adds the columns and follows the stored sort mode. */
    protected void finishSetUp() {
        addColumns();
        // Assigned before any refresh, since getSortMode reads it; afterwards a change to the
        // stored mode triggers refresh through sortListener.
        sortMode = getWidgetContext().getPreferences().getBrowserPreferences().getDeviceBrowserPreferences().sortMode();
        sortMode.addListener(sortListener);
    }

    public DeviceSearchSpec getSearchSpec() {
        return (DeviceSearchSpec) getSpec();
    }

    @Override
    protected String getNameBase() {
        return "results_list";
    }

    /** The base columns: none. */
    protected void addColumns() {
    }

    /** Adds a column of the value's field; a text column filters by the text it contains. */
    protected void addColumn(ValueModel value, boolean text) {
        // Columns accumulate in the order they are added; filterBy hands this set to the resolver
        // together with the column name.
        columns.add(new Column(value, text));
    }

    public ColumnSet getColumnSet() {
        return columns;
    }

    protected abstract boolean showsToolbar();

    /** The value whose field each row shows. */
    protected abstract ValueModel getPrimaryValue();

    /**
     * Builds the panel anew. The menu providers a build registered are dropped before the next one,
     * so a rebuilt list contributes its menu items once.
     */
    @Override
    public void rebuild() {
        // Unregisters the previous build's providers, snapshots the remaining ones, rebuilds, and
        // then keeps only the providers that appeared during the rebuild. Example: the registry
        // holds A and the last build added B; B is removed, the snapshot is [A], the rebuild
        // registers C, so menuProviders becomes [C].
        MenuProviders menus = MenuProviders.getInstance();
        menuProviders.forEach(menus::remove);
        List<MenuItemProvider> before = menus.getProviders();
        super.rebuild();
        List<MenuItemProvider> added = new ArrayList<>(menus.getProviders());
        added.removeAll(before);
        menuProviders = added;
    }

    @Override
    protected void buildPanel(Panel p) {
        if (showsToolbar()) {
            p.add(Panel.create());
        }
        ListPanel rows = new ListPanel();
        rows.setHeight(LIST_HEIGHT);
        rows.setTouchHandler(new SearchSessionTouchHandler(rows));
        rows.setContextMenuSource(this::showContextMenu);
        // Only the first selected row is focused in the spec; an empty selection focuses nothing.
        rows.getSelection().selectedItems().addListener(event -> {
            List<?> selected = (List<?>) ((ChangeEvent) event).getValue();
            if (!selected.isEmpty()) {
                getSearchSpec().focus(((ListItem) selected.get(0)).getResult());
            }
        });
        p.add(rows);
        list = rows;
        // Fills the new list at once, which is why list is assigned just above.
        refresh();
    }

    /** Lists the context's results, filtered and sorted by the stored sort mode. */
    public void refresh() {
        List<ResultItem> shown = new ArrayList<>();
        // Filtering happens before sorting; with no filter set, every result is kept.
        for (ResultItem item : getWidgetContext().getDeviceResults()) {
            if (filter == null || filter.matches(item)) {
                shown.add(item);
            }
        }
        // The comparator is taken from the current sort mode on every call, so a new mode applies
        // at the next refresh.
        shown.sort(getSortMode().comparator());
        results = List.copyOf(shown);
        String field = getPrimaryValue().getKey();
        List<ListItem> rows = new ArrayList<>();
        for (ResultItem item : results) {
            // Each row shows the result's primary field; a result lacking that field shows
            // ResultItem's default text.
            rows.add(new ListItem(item, item.get(field)));
        }
        list.setItems(rows);
        // Reads the selection after setItems; if its first item is still among the new rows by
        // ListItem equality, that row is scrolled into view, otherwise no scroll happens.
        List<?> selected = (List<?>) list.getSelection().selectedItems().getValue();
        if (!selected.isEmpty() && rows.contains(selected.get(0))) {
            list.scroll(rows.indexOf(selected.get(0)), ScrollMode.SCROLL_INTO_VIEW);
        }
    }

    public DeviceSortMode getSortMode() {
        return (DeviceSortMode) sortMode.getValue();
    }

    public List<ResultItem> getResults() {
        return results;
    }

    public ListPanel getList() {
        return list;
    }

    /** Keeps the results that the filter of the named column passes. */
    public void filterBy(Collection phrases, String columnName) {
        // Replaces any earlier filter rather than combining with it, then refreshes at once.
        filter = resolver.resolve(phrases, columns, columnName);
        refresh();
    }

    public void clearFilter() {
        filter = null;
        refresh();
    }

    /** Stops following the sort mode and drops its menu providers. */
    @Override
    public void dispose() {
        // Removes the listener that finishSetUp added, so finishSetUp must have run; the menu
        // providers are unregistered before the base disposes.
        sortMode.removeListener(sortListener);
        menuProviders.forEach(MenuProviders.getInstance()::remove);
        menuProviders = List.of();
        super.dispose();
    }

    public abstract BrowserControl getBrowserControl();
}
