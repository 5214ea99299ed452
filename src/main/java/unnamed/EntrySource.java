/*
 * Keeps no entries of its own and only broadcasts. Each of add, remove, change and rename walks
 * the listener list in registration order and calls the matching EntryListener method with this
 * source and the given names. Nothing filters duplicate or null names.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A source of named entries that tells its listeners of each entry added, removed, changed or renamed. */
public class EntrySource {
    /**
     * Copy-on-write, so a listener that registers another during a callback does not disturb the
     * running loop, and the newcomer misses that event.
     */
    private final List<EntryListener> listeners = new CopyOnWriteArrayList<>();

    public void addEntryListener(EntryListener listener) {
        listeners.add(listener);
    }

    public void add(String entry) {
        for (EntryListener listener : listeners) {
            listener.entryAdded(this, entry);
        }
    }

    public void remove(String entry) {
        for (EntryListener listener : listeners) {
            listener.entryRemoved(this, entry);
        }
    }

    public void change(String entry) {
        for (EntryListener listener : listeners) {
            listener.entryChanged(this, entry);
        }
    }

    public void rename(String entry, String newName) {
        for (EntryListener listener : listeners) {
            listener.entryRenamed(this, entry, newName);
        }
    }
}
