/*
 * One class serves two roles. The declared-member constructor takes its range from its arguments,
 * while the named-setting constructors span the full int range with no owner type. Every write
 * ends in setLongValue, which notifies the holder before the store and the listeners after it, and
 * does neither when the value is unchanged. The value is kept as a long even though the bounds are
 * ints.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.LongParamRef;

/**
 * An int setting. A settings group declares it as one of its members (name, id, group, default, flags,
 * bounds); a node holds one by name as a user setting, settable or fixed, whose value changes are given
 * to the node's before-change notice (so its document records them) and told to its listeners.
 */
public class IntegerParameter extends IntParameter {
    private boolean settable;
    private final ListenerSet listeners = new ListenerSet();
    private ChangeContext holder;
    private long value;

    public IntegerParameter(String name, int id, ObjectType owner, int defaultValue, int flags, int minimum,
            int maximum) {
        super(name, id, owner, defaultValue, flags, minimum, maximum);
        // Declared members start settable.
        this.settable = true;
        this.value = defaultValue;
    }

    public IntegerParameter(String name, long value, boolean settable) {
        // Id 0, no owner type and no default.
        super(name, 0, null, null, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.value = value;
        this.settable = settable;
    }

    /** A setting of the owner, whose changes are recorded in the owner's document. */
    public IntegerParameter(ChangeContext owner, String name, int value) {
        this(name, value, true);
        // The holder is set after the value, so the initial value is never reported as a change.
        setHolder(owner);
    }

    /** The node that holds this setting by name. */
    public void setHolder(ChangeContext holder) {
        this.holder = holder;
    }

    public boolean isSettable() {
        return settable;
    }

    public void setSettable(boolean settable) {
        this.settable = settable;
    }

    public int getIntegerValue() {
        // A long outside the int range wraps on the cast: 4294967301 (2^32 + 5) reads back as 5.
        return (int) getLongValue();
    }

    public void setIntegerValue(int value) {
        setLongValue(value);
    }

    public long getLongValue() {
        return value;
    }

    public void setLongValue(long value) {
        // An equal value returns early, with no notice to the holder and no event.
        if (value != this.value) {
            if (holder != null) {
                // Runs before the assignment, so the holder can still read the old value through
                // this parameter.
                holder.beforePropertyChange(getName(), this, value);
            }
            long oldValue = this.value;
            this.value = value;
            // Listeners receive the new value first and the old one second.
            listeners.fireValueChanged(new LongParamRef(this, getName()), value, oldValue);
        }
    }

    /** Stores the double rounded to the nearest integer. */
    public void setDoubleValue(double value) {
        // Math.round rounds halves up: 2.5 gives 3, -2.5 gives -2, and NaN gives 0.
        setLongValue(Math.round(value));
    }

    public void addValueListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void addListener(ValueListener listener) {
        // Registers into the same set as addValueListener, so removeValueListener undoes either
        // call.
        addValueListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        listeners.removeListener(listener);
    }
}
