/*
 * Tests cover the signal parameter from the parameter setup. Each of its ten properties goes
 * through PropertyCheck.assertChange with the key taken from the parameter's context, the listener
 * adder, the setter, the getter, and the expected new and old values. Further tests check that
 * refused writes leave the value and the history unchanged, and that a disposed parameter refuses
 * further use.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static unnamed.PropertyCheck.assertChange;
import static unnamed.PropertyCheck.history;

import com.drarovan.flt.app.AppContext;
import org.junit.jupiter.api.Test;

class AbstractParameterTest {

    @Test
    void eachPropertyOfTheSignalParameterIsStoredRecordedAndAnnounced() throws Exception {
        AppContext context = AppContext.start();
        AdapterType p = context.getParameters().getSignalParameter();
        RamonaContext keys = p.getContext();
        // An anonymous SignalRef is used because the source and target setters accept it, while a
        // plain Signal is refused (see the next test).
        Signal signal = new SignalRef() { };

        // The last argument of each call is the property's starting value: empty text, value 0.0,
        // range 0.0 to 1.0, scale 1.0, LINEAR curve, enabled, and no signals.
        assertChange(context, p, keys.getTextProperty(), true, p::addTextListener, () -> p.setText("Cutoff"),
                p::getText, "Cutoff", "");
        assertChange(context, p, keys.getValueProperty(), true, p::addValueListener, () -> p.setValue(0.5),
                p::getValue, 0.5, 0.0);
        assertChange(context, p, keys.getMinimumProperty(), true, p::addMinimumListener, () -> p.setMinimum(0.1),
                p::getMinimum, 0.1, 0.0);
        assertChange(context, p, keys.getMaximumProperty(), true, p::addMaximumListener, () -> p.setMaximum(2.0),
                p::getMaximum, 2.0, 1.0);
        assertChange(context, p, keys.getScaleProperty(), true, p::addScaleListener, () -> p.setScale(3.0),
                p::getScale, 3.0, 1.0);
        assertChange(context, p, keys.getOffsetProperty(), true, p::addOffsetListener, () -> p.setOffset(0.2),
                p::getOffset, 0.2, 0.0);
        assertChange(context, p, keys.getCurveProperty(), true, p::addCurveListener,
                () -> p.setCurve(CurveType.EXPONENTIAL), p::getCurve, CurveType.EXPONENTIAL, CurveType.LINEAR);
        assertChange(context, p, keys.getEnabledProperty(), true, p::addEnabledListener, () -> p.setEnabled(false),
                p::isEnabled, false, true);
        assertChange(context, p, keys.getSourceProperty(), true, p::addSourceListener, () -> p.setSource(signal),
                p::getSourceSignal, signal, null);
        assertChange(context, p, keys.getTargetProperty(), true, p::addTargetListener, () -> p.setTarget(signal),
                p::getTargetSignal, signal, null);
        context.stop();
    }

    @Test
    void aRefusedChangeStoresNothing() throws Exception {
        AppContext context = AppContext.start();
        AdapterType p = context.getParameters().getSignalParameter();
        int steps = history(context).size();

        assertThrows(AssertionError.class, () -> p.setSource(new Signal() { }));
        assertNull(p.getSourceSignal());
        assertEquals(steps, history(context).size());
        assertThrows(AssertionError.class, () -> p.setText(null));
        assertEquals("", p.getText());
        context.stop();
    }

    @Test
    void aDisposedParameterTakesNoChange() throws Exception {
        AppContext context = AppContext.start();
        AdapterType p = context.getParameters().getSignalParameter();
        p.addValueListener(event -> { });

        p.dispose();
        assertThrows(AssertionError.class, () -> p.setValue(0.5));
        assertThrows(AssertionError.class, p::dispose);
        context.stop();
    }
}
