/*
 * Keeps a list of event handles, guarded by the object's lock. getEvents returns an unmodifiable
 * snapshot, so callers can iterate while other threads change the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Processes one clip for the engine: the events (fades, gains) that act on it. */
public class ClipProcessor {
    private final List<AbstractHandle> events = new ArrayList<>();

    public synchronized void addEvent(AbstractHandle event) {
        events.add(event);
    }

    public synchronized void removeEvents(Collection<?> removed) {
        // Every occurrence of each given element is removed, including duplicates.
        events.removeAll(removed);
    }

    public synchronized List<AbstractHandle> getEvents() {
        return List.copyOf(events);
    }
}
