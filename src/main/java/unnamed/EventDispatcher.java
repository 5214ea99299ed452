/*
 * Fans one event object out to every registered ValueListener, unchanged and in registration
 * order.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of one event channel; each event is handed to each listener as it is. */
public class EventDispatcher {
    /**
     * Copy-on-write, so adding or removing listeners during fireEvent leaves the running loop
     * intact.
     */
    private final List<ValueListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ValueListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.remove(listener);
    }

    /**
     * A listener that throws ends the loop, so the later listeners are not called for that event.
     */
    public void fireEvent(Object event) {
        for (ValueListener listener : listeners) {
            listener.eventOccurred(event);
        }
    }
}
