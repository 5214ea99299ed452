/*
 * Keeps a pending list of rows and publishes an immutable copy to its value model only on commit,
 * so selectOnly alone changes what contains reports but not selectedItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The selected rows of a list panel; a change is published to the selected items on commit. */
public class ListSelection {
    private final List<ListItem> pending = new ArrayList<>();
    private final ValueModel selectedItems = new ValueModel("selected_items", List.of());

    public boolean contains(ListItem item) {
        return pending.contains(item);
    }

    public void selectOnly(ListItem item) {
        pending.clear();
        pending.add(item);
    }

    public void commit() {
        selectedItems.setValue(List.copyOf(pending));
    }

    /** The committed selection, a List of ListItem. */
    public ValueModel selectedItems() {
        return selectedItems;
    }
}
