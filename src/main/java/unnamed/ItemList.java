/*
 * add and remove are synchronized on the list. The listeners sit in a copy-on-write list, so
 * adding a listener during a notification does not disturb the loop in progress.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A list of items that tells its listeners of each insert and removal. */
public class ItemList {
    private final List<Object> items = new ArrayList<>();
    private final List<ItemListListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ItemListListener listener) {
        listeners.add(listener);
    }

    public synchronized void add(Object item) {
        items.add(item);
        // The new item is always last, so a list that already holds two items reports the third at
        // index 2.
        int index = items.size() - 1;
        for (ItemListListener listener : listeners) {
            listener.insertedItem(this, item, index);
        }
    }

    /** Removes the item; the listeners hear of it before it goes. */
    public synchronized void remove(Object item) {
        // indexOf matches by equals and finds the first occurrence, so with duplicates the
        // earliest copy is the one reported and removed.
        int index = items.indexOf(item);
        if (index < 0) {
            // An item that is not present is ignored, with no event.
            return;
        }
        for (ItemListListener listener : listeners) {
            listener.aboutToRemoveItem(this, item, index);
        }
        // Removed by index, not by object, so the copy reported to the listeners is the one that
        // goes.
        items.remove(index);
    }
}
