/*
 * Holds one value with a key and an optional owner, and tells listeners only of real changes.
 * Every change goes through setValue: equal values are skipped, the owner is told first, then the
 * value is stored and the listeners fire. follow and inverted wire values together with listeners
 * that are never removed.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.Objects;

/**
 * An observable value of the widget toolkit. A value owned by a model object gives that owner the
 * before-change notice, so its changes are recorded in the owner's document.
 */
public class ValueModel {
    private final ChangeContext owner;
    private final String key;
    private final ListenerSet listeners = new ListenerSet();
    private Object value;

    public ValueModel(String key, Object value) {
        this(null, key, value);
    }

    public ValueModel(ChangeContext owner, String key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    /** The name of the value: the field it shows of each result. */
    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /** Stores a different value and tells the listeners (ref, new, old); an equal value does nothing. */
    public void setValue(Object newValue) {
        // Objects.equals treats two nulls as equal. This check is also what ends the
        // back-and-forth between a value and its inverse.
        if (Objects.equals(newValue, value)) {
            return;
        }
        if (owner != null) {
            // The owner is told while the old value is still stored, before any listener runs.
            owner.beforePropertyChange(key, owner, newValue);
        }
        Object old = value;
        value = newValue;
        listeners.fireValueChanged(this, newValue, old);
    }

    public void addListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.removeListener(listener);
    }

    /** Makes this value follow the other one. */
    public void follow(ValueModel source) {
        // The value is copied first because the listener added next sees only later changes.
        setValue(source.getValue());
        source.addListener(event -> setValue(((ChangeEvent) event).getValue()));
    }

    /** A boolean value that is the inverse of this one, both ways. */
    public ValueModel inverted() {
        // Needs a non-null Boolean, or unboxing throws NullPointerException. Example: setting this
        // to true sets the inverse to false; the inverse's listener then sets this to true, which
        // the equality check stops. The inverse has no owner, so only this value's own change
        // reaches an owner.
        ValueModel inverse = new ValueModel(key, !(Boolean) value);
        addListener(event -> inverse.setValue(!(Boolean) ((ChangeEvent) event).getValue()));
        inverse.addListener(event -> setValue(!(Boolean) ((ChangeEvent) event).getValue()));
        return inverse;
    }
}
