/*
 * Checks the core parameter that AppContext.start() builds. Its owner is the started document.
 * Each setter appends one step to the document's undo history and notifies that property's
 * listeners, and a disposed parameter refuses further edits. Each test starts its own context and
 * stops it at the end, so history and listeners do not carry over between tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.DoubleParamRef;
import com.drarovan.ramona.core.EnumParamRef;
import com.drarovan.ramona.core.UndoContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class CoreParameterTest {

    @Test
    void theBootHoldsACoreParameterWhoseEditsAreRecordedOnceAndAnnounced() throws InterruptedException {
        AppContext context = AppContext.start();
        CoreParameter parameter = context.getParameterObjects().getCoreParameter();
        assertSame(context.getDocument(), parameter.getOwnerContext());
        List<Object> events = new ArrayList<>();
        // The listener is added before any edit, so events.get(0) is the event that setValue(0.5)
        // fires.
        parameter.addValueListener(events::add);
        parameter.setValue(0.5);
        parameter.setCurve(CurveType.EXPONENTIAL);
        List<UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        // The whole history is compared, not just its tail. This proves the boot leaves no steps
        // of its own and that each setter adds exactly one step, in call order: the value step
        // first, then the curve step.
        assertEquals(List.of(
                new UndoContext.Step(new DoubleParamRef(parameter, ParameterDescriptors.INSTANCE.valueProperty()), 0.5),
                new UndoContext.Step(new EnumParamRef(parameter, ParameterDescriptors.INSTANCE.curveProperty()),
                        CurveType.EXPONENTIAL)), history);
        ChangeEvent event = (ChangeEvent) events.get(0);
        // The event carries the reference that getValueRef returns, the new value 0.5 and the old
        // value 0.0 that the boot left in place.
        assertEquals(List.of(parameter.getValueRef(), 0.5, 0.0),
                List.of(event.getRef(), event.getValue(), event.getOldValue()));
        assertEquals(0.5, parameter.getValue());
        assertEquals(CurveType.EXPONENTIAL, parameter.getCurve());
        context.stop();
    }

    @Test
    void anEqualValueIsRecordedButNotAnnouncedAndARemovedListenerHearsNothing() throws InterruptedException {
        AppContext context = AppContext.start();
        CoreParameter parameter = context.getParameterObjects().getCoreParameter();
        List<Object> events = new ArrayList<>();
        ValueListener listener = events::add;
        parameter.addGainListener(listener);
        // Setting gain to the value it already holds still adds one history step, as the next
        // checks show, but fires no event. Equality suppresses the announcement, not the
        // recording.
        parameter.setGain(1.0);
        assertEquals(0, events.size());
        assertEquals(1, context.getDocument().getUndoContext().getHistory().size());
        parameter.removeGainListener(listener);
        // After removal, a real change to 2.0 still takes effect, as getGain shows, yet the list
        // stays empty.
        parameter.setGain(2.0);
        assertEquals(0, events.size());
        assertEquals(2.0, parameter.getGain());
        context.stop();
    }

    @Test
    void aNullUnitAndEditsAfterDisposalAreRefused() throws InterruptedException {
        AppContext context = AppContext.start();
        CoreParameter parameter = context.getParameterObjects().getCoreParameter();
        assertThrows(AssertionError.class, () -> parameter.setUnit(null));
        // The refused null leaves the unit at PERCENT, the value the boot gave it.
        assertEquals(ValueUnit.PERCENT, parameter.getUnit());
        parameter.dispose();
        assertThrows(AssertionError.class, () -> parameter.setEnabled(true));
        // A second dispose is refused too, so dispose may be called only once per parameter.
        assertThrows(AssertionError.class, parameter::dispose);
        context.stop();
    }
}
