package unnamed;

import java.util.Objects;

/** A value with listeners: each change is told as a ChangeEvent(this, new, old). */
public class ObservableValue<T> {
    private final ListenerSet listeners = new ListenerSet();
    private T value;

    public ObservableValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T newValue) {
        T old = value;
        if (Objects.equals(old, newValue)) {
            return;
        }
        value = newValue;
        listeners.fireValueChanged(this, newValue, old);
    }

    public void addListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.removeListener(listener);
    }
}
