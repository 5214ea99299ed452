/*
 * Tests the envelope held by the tracks, which is owned by device slot 0. Each setter adds an undo
 * step and notifies per-property listeners. setValuePair rebuilds the envelope's time and level
 * shape, and createAltEnvelope swaps its rise and fall sides. A disposed envelope refuses both
 * edits and new listeners.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.DoublePropertyRef;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.UndoContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class EnvelopeTest {

    @Test
    void theEnvelopeOfTheFirstDeviceSlotRecordsAndAnnouncesItsProperties() throws Exception {
        AppContext context = AppContext.start();
        PDF envelope = context.getTracks().getEnvelope();
        AudioNoteEventType type = AudioNoteEventType.instance;
        assertSame(context.getTracks().getDeviceSlots().get(0), envelope.getOwner());
        assertSame(type, envelope.getHandleType());
        List<UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        // History length is taken before any edit, so only steps added by this test are counted
        // below.
        int before = history.size();

        List<ChangeEvent> events = new ArrayList<>();
        // Only attack is listened to, yet events reaches 2 after the later calls. One of the calls
        // after setAttack therefore also fires through the attack listener.
        envelope.addAttackListener(e -> events.add((ChangeEvent) e));
        envelope.setAttack(0.25);
        ChangeEvent event = events.get(0);
        assertEquals(new DoublePropertyRef(envelope, type.attackProperty()), event.getRef());
        assertEquals(List.of(0.25, 0.0), List.of(event.getValue(), event.getOldValue()));
        envelope.setSustain(1.0);
        envelope.setDelay(0.5);
        // The delay key is built on getSampleStopTime rather than on a property named for delay.
        assertEquals(new DoublePropertyRef(envelope, type.getSampleStopTime()), envelope.getDelayKey());
        envelope.setFallSlope(CurveShape.CURVE);

        // Times are running sums of the first array: 0, then 0.5, 0.5+0.3=0.8, 0.8+0.1=0.9,
        // 0.9+0.2=1.1 and 1.1+0.4=1.5. Levels start at 0, stay 0 to time 0.5, reach 1.0 at 0.8,
        // hold to 0.9, fall to 0.5 (the second array's value) at 1.1, and end at 0.
        envelope.setValuePair(new double[] {0.5, 0.3, 0.1, 0.2, 0.4}, new double[] {0.5});
        assertEquals(2, events.size());
        assertArrayEquals(new double[] {0.0, 0.5, 0.8, 0.9, 1.1, 1.5}, envelope.getShape().getTimes(), 1e-9);
        assertArrayEquals(new double[] {0.0, 0.0, 1.0, 1.0, 0.5, 0.0}, envelope.getShape().getLevels(), 1e-9);

        history = context.getDocument().getUndoContext().getHistory();
        // Five edit calls add five steps, with the attack step first at index before and the
        // value-pair step, keyed by a ListParamRef, last at before + 4.
        assertEquals(5, history.size() - before);
        assertEquals(new UndoContext.Step(new DoublePropertyRef(envelope, type.attackProperty()), 0.25),
                history.get(before));
        assertEquals(new ListParamRef(envelope, type.valuePairAction()), history.get(before + 4).ref());
        context.stop();
    }

    @Test
    void theAltEnvelopeSwapsRiseAndFall() throws Exception {
        AppContext context = AppContext.start();
        PDF envelope = context.getTracks().getEnvelope();
        // setMultiValue takes the envelope itself as its first argument, then four values. The alt
        // envelope's attack 0.4 and release 0.1 are the last and first of them, in swapped places.
        envelope.setMultiValue(envelope, 0.1, 0.2, 0.3, 0.4);
        envelope.setRiseSlope(CurveShape.S_CURVE);
        PDF alt = (PDF) envelope.createAltEnvelope(true);
        assertEquals(0.4, alt.getAttack());
        assertEquals(0.1, alt.getRelease());
        // The slopes trade places too: the original's rise slope S_CURVE becomes the alt's fall
        // slope.
        assertEquals(CurveShape.S_CURVE, alt.getFallSlope());
        assertEquals(CurveShape.SLOPE, alt.getRiseSlope());
        // The alt is not attached to a new owner; it shares the original's owner.
        assertSame(envelope.getOwner(), alt.getOwner());
        // createCurve(false) yields an envelope whose release is 1.0.
        assertEquals(1.0, ((PDF) envelope.createCurve(false)).getRelease());
        context.stop();
    }

    @Test
    void aDisposedEnvelopeTakesNoChangeAndKeepsNoListeners() throws Exception {
        AppContext context = AppContext.start();
        PDF envelope = context.getTracks().getEnvelope();
        List<Object> events = new ArrayList<>();
        envelope.addDecayListener(events::add);
        envelope.dispose();
        assertTrue(envelope.isDisposed());
        assertThrows(AssertionError.class, () -> envelope.setDecay(0.5));
        assertThrows(AssertionError.class, () -> envelope.addDecayListener(events::add));
        // The listener added before dispose never hears anything, since the refused setDecay makes
        // no change.
        assertEquals(List.of(), events);
        context.stop();
    }
}
