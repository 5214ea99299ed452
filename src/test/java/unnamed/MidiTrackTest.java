/*
 * Checks the MIDI track the boot builds, and tracks built by hand from a content tree.
 * MidiTrack.create binds an element under a document context. Its content nodes and records go to
 * a node converter, and each nested element becomes a child track with the same context, owned by
 * the element binding.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import java.util.List;
import org.junit.jupiter.api.Test;

class MidiTrackTest {

    @Test
    void theBootTrackBindsItsContentToLabelledDeviceSlots() throws Exception {
        AppContext context = AppContext.start();
        TrackSetup tracks = context.getTracks();
        MidiTrack track = tracks.getTrack();
        assertSame(context.getDocument(), track.getOwnerContext());
        assertSame(tracks.getDocumentContext(), track.getContext());
        assertSame(MidiTrackType.INSTANCE, track.getTrackFactory());
        assertTrue(track.isConsistent());
        // checkInvariants is called after isConsistent and must not throw on the booted track.
        track.checkInvariants();

        List<DeviceSlot> slots = tracks.getDeviceSlots();
        assertEquals(2, slots.size());
        for (DeviceSlot slot : slots) {
            assertEquals(NodeSettings.DEFAULT_LABEL, slot.getLabel());
        }
        // The first slot sits three owner levels below the track, so slots hang under intermediate
        // contexts rather than directly on the track.
        assertSame(track, slots.get(0).getOwnerContext().getOwnerContext().getOwnerContext());

        RouteNavigator navigator = tracks.getSlotNavigator();
        // Two moveNext calls end on the second slot, and reset then brings the navigator to the
        // first slot.
        navigator.moveNext();
        navigator.moveNext();
        assertSame(slots.get(1), navigator.asRoute());
        navigator.reset();
        assertSame(slots.get(0), navigator.asRoute());
        context.stop();
    }

    @Test
    void recordsGetSlotsAndANestedElementBecomesATrackUnderTheSameContext() throws Exception {
        AppContext context = AppContext.start();
        DocumentContext documentContext = context.getTracks().getDocumentContext();
        ContentNode nested = new ContentNode("nested").addChild(new ContentNode("instrument"));
        ContentNode element = new ContentNode("group")
                .addChild(new ContentNode("instrument"))
                .addRecord(new NodeRecord("stored", false))
                .addRecord(new NodeRecord("added", true))
                .addElement(nested);

        MidiTrack group = MidiTrack.create(element, documentContext);
        ElementConverter binding = (ElementConverter) group.getBinding();
        // The three bound nodes are the instrument child and both records, stored and added alike.
        // The nested element is not among them; it becomes a child track instead.
        assertEquals(3, ((NodeConverter) binding.getContent()).getBoundNodes().size());
        MidiTrack child = (MidiTrack) binding.getElements().get(0);
        assertSame(nested, child.getElement());
        assertSame(documentContext, child.getContext());
        assertSame(binding, child.getOwnerContext());
        // The child track binds only its own instrument node, one in all, so the nested content
        // stays separate from the parent's count.
        assertEquals(1, ((NodeConverter) ((ElementConverter) child.getBinding()).getContent()).getBoundNodes().size());
        context.stop();
    }
}
