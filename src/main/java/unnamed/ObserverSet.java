/*
 * Keeps pairs of a ref and a listener, and forwards insert and remove notices only to the
 * listeners registered for an equal ref. The list is copy-on-write, so registrations may change
 * while a fire is running without disturbing it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The observers of node lists, each registered for the ref of one list. */
public class ObserverSet {
    /**
     * Record equality compares both ref and listener, which removeListener relies on to find the
     * entry.
     */
    private record Entry(Object ref, ItemListener listener) {
    }

    private final List<Entry> entries = new CopyOnWriteArrayList<>();

    public void addListener(Object ref, ItemListener listener) {
        // Duplicates are kept: a pair added twice gets two calls per fire.
        entries.add(new Entry(ref, listener));
    }

    public void removeListener(Object ref, ItemListener listener) {
        // remove drops only the first equal entry, so each remove undoes one add; removing an
        // unknown pair does nothing.
        entries.remove(new Entry(ref, listener));
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public void fireInserted(Object ref, int index, int count) {
        // Iterates a snapshot taken when the loop starts, so listeners added or removed during a
        // fire are only seen from the next fire on. An exception from a listener stops the loop
        // and skips the listeners after it.
        for (Entry entry : entries) {
            // Refs are compared with equals, so a different but equal ref object also matches.
            if (entry.ref().equals(ref)) {
                entry.listener().itemsInserted(ref, index, count);
            }
        }
    }

    public void fireRemoved(Object ref, int index, int count) {
        for (Entry entry : entries) {
            if (entry.ref().equals(ref)) {
                entry.listener().itemsRemoved(ref, index, count);
            }
        }
    }
}
