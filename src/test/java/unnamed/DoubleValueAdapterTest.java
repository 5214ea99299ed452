/*
 * Checks that the value adapter from the parameter setup reads and writes the signal parameter's
 * value through the group passed to it. A write is recorded as the newest undo step, keyed by a
 * ValueEvent on the context's value property.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.UndoContext.Step;
import com.drarovan.ramona.core.ValueEvent;
import java.util.List;
import org.junit.jupiter.api.Test;

class DoubleValueAdapterTest {

    @Test
    void theAdapterReadsAndWritesTheValueOfItsOwnersParameter() throws Exception {
        AppContext context = AppContext.start();
        ParameterSetup group = context.getParameters();
        ValueAccessor<Double> adapter = group.getValueAdapter();
        AdapterType p = group.getSignalParameter();

        p.setValue(0.5);
        assertEquals(0.5, adapter.readValue(group));
        adapter.writeValue(group, 0.7);
        assertEquals(0.7, p.getValue());
        List<Step> history = PropertyCheck.history(context);
        // Only the last step is compared, so the step left by p.setValue(0.5) is not checked here.
        assertEquals(new Step(new ValueEvent(p, p.getContext().getValueProperty()), 0.7),
                history.get(history.size() - 1));
        context.stop();
    }
}
