/*
 * Checks several model parts built under getNodeParts at boot. They are a node that batches nested
 * updates on the document thread, a node tree flattened into rows, a set of fifteen bindings each
 * owned under its own field, a track that announces its slot, and a zone whose edits are recorded,
 * clamped and announced.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.ParameterValue;
import com.drarovan.ramona.core.ParentEvent;
import com.drarovan.ramona.core.UndoContext;
import com.drarovan.ramona.serial.SerialReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class NodePartsTest {

    /** Runs the task on the document thread and waits for it and for what it queued before its end. */
    private static void onDocumentThread(AppContext context, Runnable task) throws Exception {
        CompletableFuture<Void> done = new CompletableFuture<>();
        context.exec(() -> {
            task.run();
            // Completing done from a second queued task, rather than at the end of the task
            // itself, keeps get() from returning before work the task queued, such as an update
            // flush.
            context.exec(() -> done.complete(null));
        });
        // The five-second limit turns a stuck document thread into a TimeoutException instead of a
        // hung test.
        done.get(5, TimeUnit.SECONDS);
    }

    @Test
    void nestedUpdatesAreAppliedOnce() throws Exception {
        AppContext context = AppContext.start();
        BatchedUpdateNode node = context.getNodeParts().getUpdateNode();
        assertSame(context.getTracks().getTaskHost(), node.getTaskHost());
        assertDoesNotThrow(node::checkInvariants);
        onDocumentThread(context, () -> {
            node.beginUpdate();
            node.beginUpdate();
            node.endUpdate();
            node.endUpdate();
        });
        // The nested begin and end pair is applied once, not once per end.
        assertEquals(1, node.getAppliedCount());
        // A flush queued by an end is skipped when a new update began before it ran.
        onDocumentThread(context, () -> {
            node.beginUpdate();
            node.endUpdate();
            node.beginUpdate();
        });
        // The flush was skipped because an update had opened again, so the count stays at 1 and
        // the node is left inside an update. The endUpdate that follows closes it and applies,
        // reaching 2.
        assertEquals(1, node.getAppliedCount());
        assertDoesNotThrow(node::checkInvariants);
        onDocumentThread(context, node::endUpdate);
        assertEquals(2, node.getAppliedCount());
        // With no update open, another endUpdate fails with an AssertionError, so begins and ends
        // must pair.
        assertThrows(AssertionError.class, node::endUpdate);
        context.stop();
    }

    @Test
    void theTreeListsChildrenThenVirtualChildrenThenTheTrailingNode() throws Exception {
        AppContext context = AppContext.start();
        NodeTree tree = context.getNodeParts().getTree();
        NodeGroup group = new NodeGroup(new VirtualNode());
        VirtualNode virtual = new VirtualNode();
        tree.getRoot().getChildren().add(group);
        tree.getRoot().getVirtualChildren().add(virtual);
        // Rows go depth first: the root, the group followed by its trailing node, the root's
        // virtual child, and the root's trailing node last.
        assertEquals(List.of(tree.getRoot(), group, group.getTrailingNode(), virtual, tree.getRoot().getTrailingNode()),
                tree.rows());
        // A tree whose root group was built with null has only the root as its row, with no
        // trailing row added.
        assertEquals(1, new NodeTree(new NodeGroup(null)).rows().size());
        context.stop();
    }

    @Test
    void eachBindingIsBoundToItsFieldOfTheSet() throws Exception {
        AppContext context = AppContext.start();
        BindingSetOwner owner = context.getNodeParts().getBindingSetOwner();
        BindingSet set = context.getNodeParts().getBindingSet();
        assertSame(owner, set.getOwner());
        // The booted set sits at index 0 of its owner. The two sets made below take indexes 1 and
        // 2.
        assertEquals(0, set.getIndex());
        assertBound(set);
        assertEquals(new ListParamRef(set, BindingSetType.INSTANCE.ninthListField()), set.getNinthListRef());
        assertSame(set, set.getEvaluator().getContext());
        Object evaluator = set.getEvaluator();
        // resetEvaluator puts a new evaluator object in place of the old one.
        set.resetEvaluator();
        assertNotSame(evaluator, set.getEvaluator());
        // The other two life-cycle paths: a set entering its owner, and one read back.
        BindingSet attached = new BindingSet();
        // Both new sets get their owner and index through initOwner, then take one life-cycle path
        // each, attach or restore. Either path must leave all fifteen bindings owned by the set.
        attached.initOwner(owner, 1);
        attached.attach(owner);
        BindingSet restored = new BindingSet();
        restored.initOwner(owner, 2);
        restored.restore(new SerialReader());
        assertBound(attached);
        assertBound(restored);
        // The life cycle takes one path: a second one is refused before any binding is replaced.
        Binding first = set.getFirstBinding();
        assertThrows(IllegalStateException.class, () -> set.attach(owner));
        assertThrows(IllegalStateException.class, () -> restored.restore(new SerialReader()));
        assertSame(first, set.getFirstBinding());
        context.stop();
    }

    /**
     * Pairs the fifteen binding getters with the fifteen field descriptors by position, so the
     * i-th binding must be owned by the set under the i-th field. Both links are compared by
     * identity, and the index in the message names the first mismatch.
     */
    private static void assertBound(BindingSet set) {
        BindingSetType type = BindingSetType.INSTANCE;
        List<Binding> bindings = List.of(set.getFirstBinding(), set.getSecondBinding(), set.getThirdBinding(),
                set.getFourthBinding(), set.getFifthBinding(), set.getSixthBinding(), set.getSeventhBinding(),
                set.getEighthBinding(), set.getNinthBinding(), set.getTenthBinding(), set.getEleventhBinding(),
                set.getTwelfthBinding(), set.getThirteenthBinding(), set.getFourteenthBinding(),
                set.getFifteenthBinding());
        List<MemberDescriptor> fields = List.of(type.firstBindingField(), type.secondBindingField(),
                type.thirdBindingField(), type.fourthBindingField(), type.fifthBindingField(), type.sixthBindingField(),
                type.seventhBindingField(), type.eighthBindingField(), type.ninthBindingField(),
                type.tenthBindingField(), type.eleventhBindingField(), type.twelfthBindingField(),
                type.thirteenthBindingField(), type.fourteenthBindingField(), type.fifteenthBindingField());
        for (int i = 0; i < fields.size(); i++) {
            Binding binding = (Binding) bindings.get(i);
            assertSame(fields.get(i), binding.getOwnerKey(), "binding " + i);
            assertSame(set, binding.getOwnerContext(), "binding " + i);
        }
    }

    @Test
    void theTrackAnnouncesItsSlotAndShowsItToExpressions() throws Exception {
        AppContext context = AppContext.start();
        SlotBoundTrack track = context.getNodeParts().getTrack();
        // The expected event is built afresh from the track and the track type's descriptor. It
        // matches the cached one by equals, and expressions see it under the slot_or_scene key.
        ParentEvent slotOrScene = new ParentEvent(track, TrackType.INSTANCE.getDescriptor());
        assertEquals(slotOrScene, track.getEvalCache().get("slot_or_scene"));
        assertEquals(slotOrScene, track.getEvent());
        List<ChangeEvent> events = new ArrayList<>();
        track.addSlotListener(event -> events.add((ChangeEvent) event));
        Slot slot = track.getSlotValue();
        // Detaching clears the slot, after which validate fails. A track therefore passes
        // validation only while it holds a slot and is attached.
        track.detach();
        assertNull(track.getSlotValue());
        assertThrows(AssertionError.class, track::validate);
        Slot next = new Slot();
        track.setSlot(next);
        track.attach();
        assertDoesNotThrow(track::validate);
        // The first two events both carry the slot_or_scene reference. The first has the original
        // slot as its old value, and the second has the new slot as its value.
        assertEquals(List.of(slotOrScene, slotOrScene), List.of(events.get(0).getRef(), events.get(1).getRef()));
        assertEquals(List.of(slot, next), List.of(events.get(0).getOldValue(), events.get(1).getValue()));
        context.stop();
    }

    @Test
    void zoneEditsAreRecordedClampedAndAnnounced() throws Exception {
        AppContext context = AppContext.start();
        Zone zone = context.getNodeParts().getZone();
        UndoContext undo = context.getDocument().getUndoContext();
        List<ChangeEvent> events = new ArrayList<>();
        zone.addNameListener(event -> events.add((ChangeEvent) event));
        zone.addPrimaryListener(event -> events.add((ChangeEvent) event));
        zone.setName("Kick");
        // The values 200 and 300 both exceed the primary maximum and are stored as 127. A min of
        // -5 becomes 0, and a max of 90 is kept.
        zone.setPrimaryValue(200);
        zone.setPrimaryValue(300);
        zone.setMinValue(-5);
        zone.setMaxValue(90);
        assertEquals(List.of("Kick", 127, 0, 90),
                List.of(zone.getName(), zone.getPrimaryValue(), zone.getMinValue(), zone.getMaxValue()));
        List<UndoContext.Step> history = undo.getHistory();
        // The last five undo steps are the five setters in call order, each holding the requested
        // value, such as 300 or -5, not the clamped one.
        List<UndoContext.Step> steps = history.subList(history.size() - 5, history.size());
        assertEquals(List.of(new UndoContext.Step(new ParameterValue(zone, ZoneType.instance.nameParam()), "Kick"),
                new UndoContext.Step(new IntParamRef(zone, ZoneType.instance.primaryParam()), 200),
                new UndoContext.Step(new IntParamRef(zone, ZoneType.instance.primaryParam()), 300),
                new UndoContext.Step(new IntParamRef(zone, ZoneType.instance.minParam()), -5),
                new UndoContext.Step(new IntParamRef(zone, ZoneType.instance.maxParam()), 90)), steps);
        // Only two events arrive: the rename from Zone to Kick, and the first primary change from
        // 36 to 127. The second primary set clamps to the 127 already stored, so it announces
        // nothing, and min and max have no listeners here.
        assertEquals(2, events.size());
        assertEquals(List.of("Kick", "Zone"), List.of(events.get(0).getValue(), events.get(0).getOldValue()));
        assertEquals(List.of(127, 36), List.of(((Number) events.get(1).getValue()).intValue(),
                ((Number) events.get(1).getOldValue()).intValue()));
        // The zone serves as its own signal.
        assertSame(zone, zone.getSignal());
        zone.dispose();
        // After dispose, a setter fails with an AssertionError, so a disposed zone can no longer
        // be edited.
        assertThrows(AssertionError.class, () -> zone.setName("Snare"));
        context.stop();
    }
}
