/*
 * Boolean setting whose value lives in the inherited enabled flag, so getValue, setValue and the
 * value listeners all go through the enabled accessors and listeners. Settability combines its own
 * flag with hasAccess. valueModel builds a ValueModel on first use and links it both ways to the
 * flag. valueOf resolves a BooleanParamRef to such a model, inverting it for InvertedParameter
 * refs.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A boolean setting parameter, held by a node under its name. Its value is the enabled flag of its base:
 * the settings write it through setValue, which sets the flag and tells its listeners. A fixed setting
 * takes no value. Widgets bind to it through its value model.
 */
public class BooleanParameter extends AbstractBooleanParameter implements TypedReference, RouteValue {
    private final String name;
    private boolean settable;
    private ValueModel valueModel;

    public BooleanParameter() {
        // Defaults: no name, value false, settable.
        this(null, false, true);
    }

    public BooleanParameter(String name, boolean value, boolean settable) {
        this.name = name;
        // Writes the inherited field directly, so construction notifies no listeners.
        this.enabled = value;
        this.settable = settable;
    }

    /** A setting of the owner, held under its name. */
    public BooleanParameter(ChangeContext owner, String name, boolean value) {
        this(name, value, true);
        setOwnerContext(name, owner);
    }

    public String getName() {
        return name;
    }

    /** Whether the setting takes a value: a settable one does while it is alive. */
    public boolean isSettable() {
        return settable && hasAccess();
    }

    public boolean getValue() {
        return isEnabled();
    }

    public void setValue(boolean value) {
        setEnabled(value);
    }

    public void setSettable(boolean settable) {
        this.settable = settable;
    }

    public void addValueListener(ValueListener listener) {
        addEnabledListener(listener);
    }

    public void addListener(ValueListener listener) {
        addEnabledListener(listener);
    }

    /** The value as a value model that widgets bind to: it follows the setting, and sets it. */
    public synchronized ValueModel valueModel() {
        // Built once under the object's lock, so concurrent first calls still create one model and
        // attach its two listeners only once.
        if (valueModel == null) {
            valueModel = new ValueModel(name, getValue());
            // Flag changes are pushed into the model, and model changes, such as those from a
            // widget, go back through setValue.
            addEnabledListener(event -> valueModel.setValue(((ChangeEvent) event).getValue()));
            valueModel.addListener(event -> setValue((Boolean) ((ChangeEvent) event).getValue()));
        }
        return valueModel;
    }

    /** The value model of a parameter ref: the parameter's own, or its inverse for an inverted ref. */
    public static ValueModel valueOf(com.drarovan.ramona.core.BooleanParamRef ref) {
        // The recursion unwraps nested refs: an inverted ref of an inverted ref is inverted twice.
        if (ref instanceof InvertedParameter inverted) {
            return valueOf(inverted.getParameter()).inverted();
        }
        // Any other ref must have a BooleanParameter owner, or this cast throws
        // ClassCastException.
        return ((BooleanParameter) ref.getOwner()).valueModel();
    }
}
