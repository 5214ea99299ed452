/*
 * Tests cover a positioned parameter whose mode is an undoable property. Each of its calls
 * (setPosition, setBounds, setStyle) is recorded as one method-call step that holds the call's
 * arguments. The steps are keyed by method descriptors obtained from the parameter's context.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static unnamed.PropertyCheck.assertChange;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.MethodCallRef;
import com.drarovan.ramona.core.UndoContext.Step;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AbstractParameter4Test {

    @Test
    void theModeIsRecordedAndEachCallIsRecordedOnceWithItsArguments() throws Exception {
        AppContext context = AppContext.start();
        Parameter4 p = context.getParameters().getPositioned();
        Parameter4Context type = p.getContext();
        // The mode moves from BEATS to SECONDS through setModeWithUndo.
        assertChange(context, p, type.modeField(), true, p::addModeListener, () -> p.setModeWithUndo(TimeBase.SECONDS),
                p::getMode, TimeBase.SECONDS, TimeBase.BEATS);

        List<Object> primary = new ArrayList<>();
        p.addPrimaryListener(event -> primary.add(((ChangeEvent) event).getValue()));
        int steps = PropertyCheck.history(context).size();
        // Each call adds exactly one step, and int arguments are widened to doubles in the
        // recorded list, e.g. 10 becomes 10.0 next to "px".
        p.setPosition(1.0, 2.0);
        p.setBounds(0, 0, 10, 20, 0, "px");
        p.setStyle(1, 2, 3, 4, 5, "solid");
        assertEquals(List.of(
                new Step(new MethodCallRef(p, type.setPositionMethod()), List.of(1.0, 2.0)),
                new Step(new MethodCallRef(p, type.setBoundsMethod()), List.of(0.0, 0.0, 10.0, 20.0, 0.0, "px")),
                new Step(new MethodCallRef(p, type.setStyleMethod()), List.of(1.0, 2.0, 3.0, 4.0, 5.0, "solid"))),
                PropertyCheck.history(context).subList(steps, steps + 3));
        assertEquals(List.of(1.0, 2.0), List.of(p.getPrimaryValue(), p.getSecondaryValue()));
        // The primary listener hears one event, for 1.0 from setPosition; setBounds and setStyle
        // do not announce on it.
        assertEquals(List.of(1.0), primary);
        assertEquals(List.of(0.0, 0.0, 10.0, 20.0, 0.0, "px"), p.getBounds());
        context.stop();
    }

    @Test
    void aNullModeIsRefused() throws Exception {
        AppContext context = AppContext.start();
        Parameter4 p = context.getParameters().getPositioned();

        // A null mode is refused and the default BEATS remains.
        assertThrows(AssertionError.class, () -> p.setModeWithUndo(null));
        assertEquals(TimeBase.BEATS, p.getMode());
        context.stop();
    }
}
