package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** A set of named entries that tells its listeners of each entry added, removed, changed or renamed. */
public class EntrySource {
    private final Set<String> entries = new LinkedHashSet<>();
    private final List<EntryListener> listeners = new CopyOnWriteArrayList<>();

    public void addEntryListener(EntryListener listener) {
        listeners.add(listener);
    }

    public void removeEntryListener(EntryListener listener) {
        listeners.remove(listener);
    }

    public synchronized Set<String> getEntries() {
        return Set.copyOf(entries);
    }

    public void add(String entry) {
        synchronized (this) {
            entries.add(entry);
        }
        for (EntryListener listener : listeners) {
            listener.entryAdded(this, entry);
        }
    }

    public void remove(String entry) {
        synchronized (this) {
            entries.remove(entry);
        }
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
        synchronized (this) {
            entries.remove(entry);
            entries.add(newName);
        }
        for (EntryListener listener : listeners) {
            listener.entryRenamed(this, entry, newName);
        }
    }
}
