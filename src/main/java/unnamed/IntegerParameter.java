package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.LongParamRef;

/** A user setting holding an integer: settable or fixed; its changes are recorded and told to its listeners. */
public class IntegerParameter extends ChangeContext {
    private final String name;
    private final boolean settable;
    private final ListenerSet listeners = new ListenerSet();
    private long value;

    public IntegerParameter(String name, long value, boolean settable) {
        this.name = name;
        this.value = value;
        this.settable = settable;
    }

    public String getName() {
        return name;
    }

    public boolean isSettable() {
        return settable;
    }

    public long getLongValue() {
        return value;
    }

    public void setLongValue(long value) {
        if (value != this.value) {
            beforePropertyChange(name, this, value);
            long oldValue = this.value;
            this.value = value;
            listeners.fireValueChanged(new LongParamRef(this, name), value, oldValue);
        }
    }

    /** Stores the double rounded to the nearest integer. */
    public void setDoubleValue(double value) {
        setLongValue(Math.round(value));
    }

    public void addValueListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        listeners.removeListener(listener);
    }
}
