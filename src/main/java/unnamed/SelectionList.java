/*
 * Tracks an index into its own copy of the items and derives the current item from it. Every
 * change of the index goes through select or setItems, which capture the old item first and then
 * call fire. fire tells the listeners only when the current item is a different object, and
 * setItems then runs the contents listeners as well.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of model items with one current item, changed on the document thread; each change of the
 * current item is told to the listeners as an LWi (the new item).
 */
public class SelectionList<T> {
    private final List<T> items = new ArrayList<>();
    private final List<GxH<LWi>> listeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> contentsListeners = new CopyOnWriteArrayList<>();
    /**
     * -1 exactly when no item is current; otherwise always a valid index into items.
     */
    private int index = -1;

    /** Replaces the items; the current item becomes the first one, or none for an empty list. */
    public void setItems(List<? extends T> newItems) {
        // Captured before clearing, so fire can compare against the item that was current.
        T old = getCurrent();
        items.clear();
        items.addAll(newItems);
        index = items.isEmpty() ? -1 : 0;
        fire(old);
        // Run after fire, even when the current item stayed the same object and no LWi was sent.
        contentsListeners.forEach(Runnable::run);
    }

    public List<T> getItems() {
        return List.copyOf(items);
    }

    public int size() {
        return items.size();
    }

    public T get(int i) {
        return items.get(i);
    }

    /** The index of the current item, or -1 for none. */
    public int getIndex() {
        return index;
    }

    public T getCurrent() {
        return index < 0 ? null : items.get(index);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    /** Makes the item at i the current one; an index outside the list is ignored. */
    public void select(int i) {
        // Also returns for the index already current, so reselecting sends no event.
        if (i < 0 || i >= items.size() || i == index) {
            return;
        }
        T old = getCurrent();
        index = i;
        fire(old);
    }

    public void select(T item) {
        // An absent item gives -1, which select ignores.
        select(items.indexOf(item));
    }

    public void selectNext() {
        // On an empty list index and size - 1 are both -1, so nothing happens; at the last item it
        // stops too.
        if (index < items.size() - 1) {
            select(index + 1);
        }
    }

    public void selectPrevious() {
        if (index > 0) {
            select(index - 1);
        }
    }

    public void selectFirst() {
        select(0);
    }

    public void selectLast() {
        // On an empty list this is select(-1), which is ignored.
        select(items.size() - 1);
    }

    public void addListener(GxH<LWi> listener) {
        listeners.add(listener);
    }

    public void removeListener(GxH<LWi> listener) {
        listeners.remove(listener);
    }

    /** Adds a listener told after the items were replaced. */
    public void addContentsListener(Runnable listener) {
        contentsListeners.add(listener);
    }

    private void fire(T old) {
        T current = getCurrent();
        // Compared by identity: setItems going from [a, b] with b current to [b, c] leaves b
        // current at index 0 and sends no event.
        if (old == current) {
            return;
        }
        LWi event = new LWi(current);
        // The copy-on-write list is iterated as a snapshot, so a listener that adds or removes
        // listeners does not change this pass.
        for (GxH<LWi> listener : listeners) {
            listener.eventOccurred(event);
        }
    }
}
