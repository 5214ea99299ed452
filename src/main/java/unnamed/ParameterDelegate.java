/*
 * Concrete AbstractParameter2 that builds its value from a child IntegerParameter: every change of
 * that child is turned into a double and passed to updateValue.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * The parameter node of the program: the concrete AbstractParameter2. Its value lives in its child
 * parameter "value", whose changes it takes over; a change of its name, enabled state or selection
 * goes out on the matching event channel.
 */
public class ParameterDelegate extends AbstractParameter2 implements Element, CoreObject {
    public ParameterDelegate() {
        IntegerParameter valueParameter = new IntegerParameter("value", 0, true);
        // The listener casts the event to ChangeEvent and its value to Long, so a value of any
        // other type throws ClassCastException; a Long of 3 becomes updateValue(3.0).
        valueParameter.addValueListener(event -> updateValue(((Long) ((ChangeEvent) event).getValue()).doubleValue()));
        addParameter("value", valueParameter);
    }

    @Override
    public ParameterDelegate delegate() {
        return this;
    }

    @Override
    public ParameterHost host() {
        return ParameterHost.INSTANCE;
    }

    @Override
    protected void onNameChanged(String oldName) {
        super.onNameChanged(oldName);
        notifyText();
    }

    @Override
    protected void onEnabledChanged(boolean oldEnabled) {
        super.onEnabledChanged(oldEnabled);
        notifyEnabled();
    }

    @Override
    protected void onSelectedChanged(boolean oldSelected) {
        super.onSelectedChanged(oldSelected);
        notifySelected();
    }
}
