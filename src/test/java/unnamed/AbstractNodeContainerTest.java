/*
 * Tests drive the session's Arranger inside a fresh AppContext and stop that context at the end of
 * each test. Effects are checked in two ways. Listeners append what they hear to plain lists, and
 * `recorder` turns item events into "+index/count" or "-index/count" strings so a whole sequence
 * compares as one list. Undo steps are read from the document's history after a mark taken just
 * before the action, so earlier setup steps are ignored. The type-wide listener sits on
 * `ModelObject`, not on one context, so the test removes it again before stopping.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.UndoContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AbstractNodeContainerTest {
    /**
     * Shared registry; keys are compared with assertSame, so every test must get the same key
     * objects back from it.
     */
    private static final TypeRegistry KEYS = TypeRegistry.instance;

    /** Observer that writes "+index/count" or "-index/count" for each event. */
    private static ItemListener recorder(List<String> seen) {
        return new ItemListener() {
            public void itemsInserted(Object listRef, int index, int count) {
                seen.add("+" + index + "/" + count);
            }

            public void itemsRemoved(Object listRef, int index, int count) {
                seen.add("-" + index + "/" + count);
            }
        };
    }

    /**
     * Returns only the steps recorded after `from`. For example, a mark of 5 with a history of 7
     * yields the steps at 5 and 6. subList is a view of the history, so read it before anything
     * else is recorded.
     */
    private static List<UndoContext.Step> stepsSince(AppContext context, int from) {
        List<UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        return history.subList(from, history.size());
    }

    @Test
    void theSessionsArrangerHoldsSlotsListsFlagsFunctionsAndEvents() throws Exception {
        AppContext context = AppContext.start();
        Arranger arranger = context.getSession().getArranger();
        assertSame(context.getSession(), arranger.getParent());
        assertSame(arranger, arranger.getMainNode().getParent());
        assertSame(KEYS.inputSlotKey(), arranger.getInputSlot().getOwnerKey());
        assertSame(arranger, arranger.getOutputSlot().getParent());

        List<String> seen = new ArrayList<>();
        arranger.addPrimaryListener(recorder(seen));
        SecondaryNode a = new SecondaryNode("a");
        SecondaryNode b = new SecondaryNode("b");
        arranger.addPrimary(a);
        arranger.insertPrimary(b, 0);
        arranger.removePrimary(a, false);
        assertEquals(List.of("+0/1", "+0/1", "-1/1"), seen);
        assertEquals(List.of(b), arranger.getPrimaryItems());
        assertNull(a.getParent());
        assertSame(arranger, b.getParent());

        // Marking here keeps the list edits out of the count, so exactly the enabled step and the
        // point step are expected.
        int mark = context.getDocument().getUndoContext().getHistory().size();
        List<Object> heard = new ArrayList<>();
        arranger.addEnabledListener(heard::add);
        arranger.setEnabled(true);
        arranger.dispatchPoint(1, 2);
        List<UndoContext.Step> steps = stepsSince(context, mark);
        assertEquals(2, steps.size());
        assertEquals(new UndoContext.Step(arranger.enabledRef(), Boolean.TRUE), steps.get(0));
        assertEquals(arranger.pointEventRef(), steps.get(1).ref());
        // The ints 1 and 2 come back as doubles, both in the recorded argument array and in
        // getPoint.
        assertArrayEquals(new Object[] {1.0, 2.0}, (Object[]) steps.get(1).value());
        assertArrayEquals(new double[] {1, 2}, arranger.getPoint());
        ChangeEvent change = (ChangeEvent) heard.get(0);
        // The old value false shows that the flag started disabled; the change is announced with
        // ref, new value and old value.
        assertEquals(List.of(arranger.enabledRef(), true, false),
                List.of(change.getRef(), change.getValue(), change.getOldValue()));

        List<Object> local = new ArrayList<>();
        List<Object> typeWide = new ArrayList<>();
        ValueListener typeListener = typeWide::add;
        arranger.addEventListener(local::add);
        // The type listener, keyed by stateKey, must hear the same events as the arranger's own
        // listener, in the same order.
        ModelObject.addTypeListener(KEYS.stateKey(), typeListener);
        arranger.dispatchBulk();
        assertSame(arranger, ((StateEvent) local.get(0)).getSource());
        assertEquals(local, typeWide);
        ModelObject.removeTypeListener(KEYS.stateKey(), typeListener);
        context.stop();
    }

    @Test
    void referenceListsNeitherAttachNorDetachAndAClearIsOneRemovedEvent() throws Exception {
        AppContext context = AppContext.start();
        Arranger arranger = context.getSession().getArranger();
        List<String> seen = new ArrayList<>();
        arranger.addSecondaryListener(recorder(seen));
        arranger.addAuxListener(recorder(seen));
        SecondaryNode ref = new SecondaryNode("ref");
        arranger.addSecondary(ref);
        assertNull(ref.getParent());
        assertSame(ref, arranger.findSecondaryByName("ref"));

        SecondaryNode x = new SecondaryNode("x");
        SecondaryNode y = new SecondaryNode("y");
        arranger.addAux(x);
        arranger.addAux(y);
        assertSame(y, arranger.lookupNode("y"));
        arranger.clearAux();
        assertEquals(List.of("+0/1", "+0/1", "+1/1", "-0/2"), seen);
        assertNull(x.getParent());
        assertEquals(0, arranger.auxCount());
        context.stop();
    }

    @Test
    void swappingTheMainNodeIsRecordedAndDetachesTheOldOneAfterTheListeners() throws Exception {
        AppContext context = AppContext.start();
        Arranger arranger = context.getSession().getArranger();
        MainNode old = arranger.getMainNode();
        MainNode next = new MainNode();
        List<Object> parentsDuringEvent = new ArrayList<>();
        arranger.addNodeListener(e -> parentsDuringEvent.add(old.getParent()));
        int mark = context.getDocument().getUndoContext().getHistory().size();
        arranger.setMain(next);
        assertEquals(List.of(arranger), parentsDuringEvent);
        assertNull(old.getParent());
        assertSame(arranger, next.getParent());
        assertEquals(List.of(new UndoContext.Step(new PropertyRef(arranger, KEYS.mainKey()), next)),
                stepsSince(context, mark));
        context.stop();
    }

    @Test
    void aFlagSetToItsValueIsRecordedButNotAnnounced() throws Exception {
        AppContext context = AppContext.start();
        Arranger arranger = context.getSession().getArranger();
        List<Object> heard = new ArrayList<>();
        arranger.addVisibleListener(heard::add);
        int mark = context.getDocument().getUndoContext().getHistory().size();
        arranger.setVisible(false);
        assertEquals(List.of(new UndoContext.Step(arranger.visibleRef(), Boolean.FALSE)), stepsSince(context, mark));
        assertEquals(List.of(), heard);
        context.stop();
    }

    @Test
    void recordedFunctionsChangeTheTargetsOneStepEach() throws Exception {
        AppContext context = AppContext.start();
        Arranger arranger = context.getSession().getArranger();
        ParameterSink first = new ParameterSink() { };
        ParameterSink second = new ParameterSink() { };
        int mark = context.getDocument().getUndoContext().getHistory().size();
        arranger.dispatchInsert(0, (ParameterTarget) first);
        arranger.dispatchInsert(1, second);
        arranger.dispatchReorder(new int[] {1, 0});
        assertEquals(List.of(second, first), arranger.getTargets());
        arranger.removeAll(List.of(second), false);
        assertEquals(List.of(first), arranger.getTargets());
        assertEquals(List.of(arranger.insertEventRef(), arranger.insertEventRef(), arranger.reorderEventRef(),
                arranger.removeAllEventRef()), stepsSince(context, mark).stream().map(UndoContext.Step::ref).toList());
        context.stop();
    }

    @Test
    void nodesMustBeGivenPresentAndTheLifeCycleTakesOnePath() throws Exception {
        AppContext context = AppContext.start();
        Arranger arranger = context.getSession().getArranger();
        assertThrows(IllegalArgumentException.class, () -> arranger.linkPrimary(null, 0));
        arranger.addPrimary(new SecondaryNode("in"));
        assertThrows(AssertionError.class, () -> arranger.removePrimary(new SecondaryNode("absent"), false));
        SecondaryNode held = new SecondaryNode("held");
        arranger.addTertiary(held);
        assertThrows(AssertionError.class, () -> arranger.addPrimary(held));
        // An initialized arranger already has its input and output slots.
        assertThrows(AssertionError.class, () -> arranger.enterContext(context.getSession()));
        assertThrows(AssertionError.class, () -> arranger.readState(null));
        context.stop();
    }

    @Test
    void eachFlagIsRecordedAndAnnouncedUnderItsOwnRef() throws Exception {
        AppContext context = AppContext.start();
        Arranger arranger = context.getSession().getArranger();
        List<Object> refs = new ArrayList<>();
        ValueListener listener = e -> refs.add(((ChangeEvent) e).getRef());
        arranger.addActiveListener(listener);
        arranger.addEnabledListener(listener);
        arranger.addVisibleListener(listener);
        int mark = context.getDocument().getUndoContext().getHistory().size();
        arranger.setActive(true);
        arranger.setEnabled(true);
        arranger.setVisible(true);
        List<Object> expected = List.of(arranger.activeRef(), arranger.enabledRef(), arranger.visibleRef());
        assertEquals(expected, refs);
        assertEquals(expected, stepsSince(context, mark).stream().map(UndoContext.Step::ref).toList());
        assertEquals(List.of(true, true, true), List.of(arranger.isActive(), arranger.isEnabled(), arranger.isVisible()));
        context.stop();
    }
}
