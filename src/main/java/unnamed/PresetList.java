/*
 * Holds the filtered presets and reports each replacement to CollectionListeners as a whole-range
 * removal followed by a whole-range insertion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The presets that pass a search session's filter, in name order; changes go to CollectionListeners. */
public class PresetList implements ObservableCollection {
    private final List<Preset> presets = new ArrayList<>();
    /**
     * Copy-on-write lets a listener add or remove listeners while it is being notified.
     */
    private final List<CollectionListener> listeners = new CopyOnWriteArrayList<>();

    public int size() {
        return presets.size();
    }

    public Object get(int index) {
        return presets.get(index);
    }

    /** Replaces the presets: listeners are told of the removal, then of the insertion. */
    void setPresets(List<Preset> newPresets) {
        if (!presets.isEmpty()) {
            // Fired before clearing, so listeners can still read the old items; an empty old list
            // fires no removal and an empty replacement fires no insertion.
            listeners.forEach(listener -> listener.aboutToRemoveItems(this, 0, presets.size()));
            presets.clear();
        }
        presets.addAll(newPresets);
        if (!presets.isEmpty()) {
            listeners.forEach(listener -> listener.insertedItems(this, 0, presets.size()));
        }
    }

    public void addListener(CollectionListener listener) {
        // Adding the same listener twice registers it twice.
        listeners.add(listener);
        listener.addedAsListenerTo(this);
    }

    public void removeListener(CollectionListener listener) {
        listener.aboutToRemoveAsListenerFrom(this);
        listeners.remove(listener);
    }
}
