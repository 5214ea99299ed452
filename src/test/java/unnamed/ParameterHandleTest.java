/*
 * Checks the parameter handle the boot builds: a lane of items whose property edits and operations
 * each leave one undo step. Its item edits, acceptance checks and gesture count follow the rules
 * traced below. Property setters record a parameter ref with the new value. Operations record a
 * list ref with their arguments in call order. ParameterIds supplies the ids both kinds are keyed
 * by.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleParamRef;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.UndoContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class ParameterHandleTest {
    private final ParameterIds ids = ParameterIds.INSTANCE;

    @Test
    void theBootHoldsALaneWhoseEditsAndOperationsAreRecordedOnce() throws InterruptedException {
        AppContext context = AppContext.start();
        ParameterHandle lane = context.getParameterObjects().getParameterHandle();
        assertSame(context.getDocument(), lane.getContainer());
        List<Object> events = new ArrayList<>();
        lane.addPanListener(events::add);
        lane.setPan(0.25);
        lane.setPosition(4.0);
        AudioNoteEvent note = new AudioNoteEvent();
        lane.insertAt(note, 2.0, true);
        // The history holds exactly these three steps. The insert is one step holding its three
        // arguments, not one step per effect.
        assertEquals(List.of(
                new UndoContext.Step(new DoubleParamRef(lane, ids.panId()), 0.25),
                new UndoContext.Step(new DoubleParamRef(lane, ids.positionId()), 4.0),
                new UndoContext.Step(new ListParamRef(lane, ids.insertAtId()), List.of(note, 2.0, true))),
                context.getDocument().getUndoContext().getHistory());
        ChangeEvent event = (ChangeEvent) events.get(0);
        // The pan event reports the pan target as its ref, 0.25 as the new value and 0.0 as the
        // previous default.
        assertEquals(List.of(lane.panTarget(), 0.25, 0.0),
                List.of(event.getRef(), event.getValue(), event.getOldValue()));
        assertEquals(List.of(note), lane.getItems());
        // After this insert the note is both an item and selected, and it starts at the 2.0 given.
        assertEquals(List.of(note), lane.getSelection());
        assertEquals(2.0, lane.getItemStart(note));
        context.stop();
    }

    @Test
    void callsWithoutArgumentsOrWithNullArgumentsAreRecorded() throws InterruptedException {
        AppContext context = AppContext.start();
        ParameterHandle lane = context.getParameterObjects().getParameterHandle();
        lane.performAction();
        AudioNoteEvent note = new AudioNoteEvent();
        lane.insertItems(List.of(note), null);
        assertTrue(lane.isActive());
        assertEquals(List.of(note), lane.getItems());
        // A call with no arguments records an empty list, and a null argument is kept in place.
        // That is why the expected list uses Arrays.asList, since List.of refuses null elements.
        assertEquals(List.of(
                new UndoContext.Step(new ListParamRef(lane, ids.actionId()), List.of()),
                new UndoContext.Step(new ListParamRef(lane, ids.insertItemsId()), Arrays.asList(List.of(note), null))),
                context.getDocument().getUndoContext().getHistory());
        context.stop();
    }

    @Test
    void itemsAreSplitJoinedSlidAndTheirValuesKeptBetweenZeroAndOne() throws InterruptedException {
        AppContext context = AppContext.start();
        ParameterHandle lane = context.getParameterObjects().getParameterHandle();
        AudioNoteEvent a = new AudioNoteEvent();
        AudioNoteEvent b = new AudioNoteEvent();
        lane.insertItems(List.of(a, b), null);
        lane.setItemLength(a, 4.0);
        lane.slideTo(a, 1.0, true);
        // After sliding a to 1.0, b also starts at 1.0.
        assertEquals(1.0, lane.getItemStart(b));
        lane.selectItem(a);
        // Splitting the selected item a, which starts at 1.0 with length 4.0, cuts it in half. a
        // keeps start 1.0 and length 2.0. The new part is second in the item list, at start 3.0
        // with length 2.0.
        lane.splitItems();
        ChangeContext part = lane.getItems().get(1);
        assertEquals(List.of(1.0, 2.0, 3.0, 2.0), List.of(lane.getItemStart(a), lane.getItemLength(a),
                lane.getItemStart(part), lane.getItemLength(part)));
        lane.offsetBy(0.7);
        lane.scaleBy(2.0);
        // After the offset of 0.7 and the scale by 2.0, a sits at 1.0 and b at 0.0, the two ends
        // of the range that item values are kept in.
        assertEquals(1.0, lane.getItemValue(a));
        assertEquals(0.0, lane.getItemValue(b));
        lane.deselectItem(a);
        lane.consolidateItems();
        // Consolidating with nothing selected leaves a as the only item, back at start 1.0 with
        // length 4.0.
        assertEquals(List.of(a), lane.getItems());
        assertEquals(List.of(1.0, 4.0), List.of(lane.getItemStart(a), lane.getItemLength(a)));
        context.stop();
    }

    @Test
    void theCanAcceptChecksFollowTheLaneItsRangeAndItsLock() throws InterruptedException {
        AppContext context = AppContext.start();
        ParameterHandle lane = context.getParameterObjects().getParameterHandle();
        AudioNoteEvent held = new AudioNoteEvent();
        AudioNoteEvent other = new AudioNoteEvent();
        lane.insertItems(List.of(held), null);
        // With one item held, index 1 is allowed and index 2 is refused, so an insert index may go
        // up to the item count but not past it.
        assertTrue(lane.canInsert(other, 1));
        assertFalse(lane.canInsert(other, 2));
        // An item already in the lane is not accepted again, though it can still be moved to index
        // 0.
        assertFalse(lane.canAccept(held));
        assertTrue(lane.canMove(held, 0));
        // The B checks refuse the lane itself as a source and refuse an event it already holds,
        // while allowing that held event to be removed.
        assertFalse(lane.canAcceptSourceB(new ParameterRefB(lane)));
        assertTrue(lane.canRemoveEventB(new ParameterEventRefB(held)));
        assertFalse(lane.canAcceptEventB(new ParameterEventRefB(held)));
        lane.setRange(8.0, 2.0);
        // After setRange(8.0, 2.0), an event at 2.0 with length 1.0 is accepted and one at 9.0 is
        // not.
        assertTrue(lane.canAcceptEvent(ParameterEventRef.create(2.0, 1.0)));
        assertFalse(lane.canAcceptEvent(ParameterEventRef.create(9.0, 1.0)));
        // While the state is frozen, even an item accepted earlier is refused. Once unfrozen,
        // locking blocks moving the held item.
        lane.freezeState();
        assertFalse(lane.canAccept(other));
        lane.unfreezeState();
        lane.setLocked(true);
        assertFalse(lane.canMove(held, 0));
        // canAccept casts its argument, so an unrelated ParameterSource2 fails with a
        // ClassCastException instead of returning false.
        assertThrows(ClassCastException.class, () -> lane.canAccept(new ParameterSource2() { }));
        context.stop();
    }

    @Test
    void aLaneStaysTouchedUntilItsLastGestureEnds() throws InterruptedException {
        AppContext context = AppContext.start();
        ParameterHandle lane = context.getParameterObjects().getParameterHandle();
        // An end with no gesture open is ignored and does not push the count below zero. Otherwise
        // the lane would already be untouched after the first of the two ends below.
        lane.endGesture();
        lane.beginGesture();
        lane.beginGesture();
        lane.endGesture();
        assertTrue(lane.isTouched());
        lane.endGesture();
        assertFalse(lane.isTouched());
        context.stop();
    }
}
