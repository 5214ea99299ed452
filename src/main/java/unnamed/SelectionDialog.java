/*
 * Keeps a fixed item list and defaults beside a changing filter list; addFilter and removeFilter
 * are the only writers of the filters, and each reports through FunctionObserver after the list
 * has changed.
 */
package unnamed;

import com.drarovan.ramona.core.FunctionObserver;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The content of a dialog that selects items: the items it offers, its three defaults and the
 * filters added to it. Adding or removing a filter is a function call of the dialog, told to the
 * observers of its functions with the filter as context.
 */
public class SelectionDialog extends ModelObject implements DialogContent {
    private final ItemList items = new ItemList();
    private final SelectionDefaults defaults;
    private final List<ItemFilter> filters = new CopyOnWriteArrayList<>();

    public SelectionDialog(SelectionDefaults defaults) {
        this.defaults = defaults;
    }

    public ItemList getItems() {
        return items;
    }

    public SelectionDefaults getDefaults() {
        return defaults;
    }

    /** The filters, a List of ItemFilter, in the order they were added. */
    public List getFilters() {
        // An unmodifiable snapshot: filters added or removed later do not show in it.
        return List.copyOf(filters);
    }

    public void addFilter(ItemFilter filter) {
        // The filter is held under "filter" before it is listed and reported.
        hold("filter", filter);
        filters.add(filter);
        FunctionObserver.functionCalled(this, ModelFunction.ADD_FILTER, filter);
    }

    public void removeFilter(ItemFilter filter) {
        // Reported only when found; removing an absent filter changes nothing and is silent.
        if (filters.remove(filter)) {
            FunctionObserver.functionCalled(this, ModelFunction.REMOVE_FILTER, filter);
        }
    }
}
