package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;

/** A user setting holding a flag: settable or fixed; its changes are recorded and told to its listeners. */
public class BooleanParameter extends ChangeContext {
    private final String name;
    private final boolean settable;
    private final ListenerSet listeners = new ListenerSet();
    private boolean value;

    public BooleanParameter(String name, boolean value, boolean settable) {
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

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        if (value != this.value) {
            beforePropertyChange(name, this, value);
            boolean oldValue = this.value;
            this.value = value;
            listeners.fireValueChanged(new BooleanParamRef(this, name), value, oldValue);
        }
    }

    public void addValueListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        listeners.removeListener(listener);
    }
}
