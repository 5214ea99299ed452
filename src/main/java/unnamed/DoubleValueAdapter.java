package unnamed;

import com.drarovan.ramona.core.ChangeContext;

class DoubleValueAdapter implements ValueAccessor<Double> {

    final AdapterOwner host;

    DoubleValueAdapter(AdapterOwner host) {
        this.host = host;
    }

    @Override
    public Double readValue(ChangeContext w) {
        return ((ValueOwner) w).getParameter().getValue();
    }

    @Override
    public void writeValue(ChangeContext w, Double value) {
        ((ValueOwner) w).getParameter().setValue(value);
    }
}
