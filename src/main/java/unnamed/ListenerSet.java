/*
 * Keeps one property's listeners in a copy-on-write list and delivers each change to all of them,
 * in registration order, as a new ChangeEvent.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of one property; a change is told to each as a ChangeEvent. */
public class ListenerSet {
    /**
     * With copy-on-write, a listener may add or remove listeners during a fire without an
     * exception; the running loop keeps seeing the old list.
     */
    private final List<ValueListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ValueListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    /** An int change whose old value was stored as a byte: it arrives widened, so both values are Integers. */
    public void fireValueChanged(Object ref, int value, byte oldValue) {
        // For example, value 300 with old byte -1 arrives as the Integers 300 and -1; the Object
        // casts select the general overload, so this method does not call itself.
        fireValueChanged(ref, (Object) value, (Object) (int) oldValue);
    }

    public void fireValueChanged(Object ref, Object value, Object oldValue) {
        ChangeEvent event = new ChangeEvent(ref, value, oldValue);
        for (ValueListener listener : listeners) {
            listener.eventOccurred(event);
        }
    }
}
