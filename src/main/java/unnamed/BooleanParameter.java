package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A stored boolean setting: its name, its value with listeners, and whether it may be set. */
public class BooleanParameter {
    private final String name;
    private final ValueModel value;
    private boolean settable = true;

    /** A setting of the owner, whose changes are recorded in the owner's document. */
    public BooleanParameter(ChangeContext owner, String name, boolean value) {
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

    public boolean getValue() {
        return (Boolean) value.getValue();
    }

    public void setValue(boolean newValue) {
        value.setValue(newValue);
    }

    /** The value as a value model, which widgets bind to. */
    public ValueModel valueModel() {
        return value;
    }

    public void addListener(ValueListener listener) {
        value.addListener(listener);
    }

    /** The value model of a parameter ref: the parameter's own, or its inverse for an inverted ref. */
    public static ValueModel valueOf(com.drarovan.ramona.core.BooleanParamRef ref) {
        if (ref instanceof InvertedParameter inverted) {
            return valueOf(inverted.getParameter()).inverted();
        }
        return ((BooleanParameter) ref.getOwner()).valueModel();
    }
}
