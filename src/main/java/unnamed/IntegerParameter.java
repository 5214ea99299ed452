package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A stored integer setting: its name, its value with listeners, and whether it may be set. */
public class IntegerParameter {
    private final String name;
    private final ValueModel value;
    private boolean settable = true;

    /** A setting of the owner, whose changes are recorded in the owner's document. */
    public IntegerParameter(ChangeContext owner, String name, int value) {
        this.name = name;
        this.value = new ValueModel(owner, name, value);
    }

    public String getName() {
        return name;
    }

    public boolean isSettable() {
        return settable;
    }

    public void setSettable(boolean settable) {
        this.settable = settable;
    }

    public int getIntegerValue() {
        return (Integer) value.getValue();
    }

    public void setIntegerValue(int newValue) {
        value.setValue(newValue);
    }

    public void addListener(ValueListener listener) {
        value.addListener(listener);
    }
}
