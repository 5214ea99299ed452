/*
 * Reads and writes a Double through the parameter of the context, which must be a ValueOwner.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

class DoubleValueAdapter implements ValueAccessor<Double> {

    final AdapterOwner host;

    DoubleValueAdapter(AdapterOwner host) {
        this.host = host;
    }

    @Override
    public Double readValue(ChangeContext context) {
        // A context that is not a ValueOwner throws ClassCastException.
        return ((ValueOwner) context).getParameter().getValue();
    }

    @Override
    public void writeValue(ChangeContext context, Double value) {
        ((ValueOwner) context).getParameter().setValue(value);
    }
}
