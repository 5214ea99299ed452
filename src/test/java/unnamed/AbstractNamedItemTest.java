/*
 * Tests a track taken from the booted session. Renaming it and giving it a new UUID each record
 * undo steps and announce changes. A new parent is adopted, and the old parent keeps its owner
 * until the listeners have run, then loses it. A track created outside any document changes
 * without recording a step. A null name and a null container are refused with AssertionError.
 * stepsSince isolates the steps each test adds, measured from a mark taken before the changes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IdEvent;
import com.drarovan.ramona.core.ParameterValue;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.UndoContext;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class AbstractNamedItemTest {
    private static final Environment TYPE = Environment.INSTANCE;

    /**
     * Returns the steps after index from, as a subList view of the history. It is read at once,
     * before any further change can alter the backing list.
     */
    private static List<UndoContext.Step> stepsSince(AppContext context, int from) {
        List<UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        return history.subList(from, history.size());
    }

    @Test
    void theSessionsTrackIsRenamedAndReidentifiedOneRecordedStepEach() throws Exception {
        AppContext context = AppContext.start();
        Track track = (Track) context.getSession().getDevice();
        assertNotNull(track.getUuid());
        // The track owns its parent container, and that container is also listed among the track's
        // children.
        assertSame(track, ((ChangeContext) track.getParent()).getOwnerContext());
        assertTrue(track.getChildren().contains(track.getParent()));

        List<ChangeEvent> heard = new ArrayList<>();
        track.addNameListener(e -> heard.add((ChangeEvent) e));
        track.addUuidListener(e -> heard.add((ChangeEvent) e));
        // The mark is taken after the listeners are added, so only the steps from the changes
        // below are compared.
        int mark = context.getDocument().getUndoContext().getHistory().size();
        track.setName("Lead");
        track.setName("Lead");
        UUID uuid = UUID.randomUUID();
        track.setUuid(uuid);
        UndoContext.Step named = new UndoContext.Step(new ParameterValue(track, TYPE.nameProperty()), "Lead");
        // The bracket opens before the equal name is found unchanged, so the second call is a step too.
        assertEquals(List.of(named, named, new UndoContext.Step(new IdEvent(track, TYPE.uuidProperty()), uuid)),
                stepsSince(context, mark));
        assertEquals(List.of("Lead", ""), List.of(heard.get(0).getValue(), heard.get(0).getOldValue()));
        assertEquals(new IdEvent(track, TYPE.uuidProperty()), heard.get(1).getRef());
        // Only two events arrive: the second, equal name is recorded but not announced, and the
        // UUID change makes the other.
        assertEquals(2, heard.size());
        assertEquals(uuid, track.getUuid());
        context.stop();
    }

    @Test
    void aNewParentIsOwnedAndRecordedAndTheOldOneIsReleasedAfterTheListeners() throws Exception {
        AppContext context = AppContext.start();
        Track track = (Track) context.getSession().getDevice();
        ChangeContext old = (ChangeContext) track.getParent();
        ItemContainer next = new ItemContainer();
        List<Object> oldOwnerDuringEvent = new ArrayList<>();
        // The listener records the old parent's owner while the change is being announced.
        track.addParentListener(e -> oldOwnerDuringEvent.add(old.getOwnerContext()));
        int mark = context.getDocument().getUndoContext().getHistory().size();
        track.setParent(next);
        assertEquals(List.of(track), oldOwnerDuringEvent);
        assertNull(old.getOwnerContext());
        assertSame(track, next.getOwnerContext());
        assertSame(next, track.getParent());
        // Replacing the parent records exactly one step, whose value is the new container.
        assertEquals(List.of(new UndoContext.Step(new PropertyRef(track, TYPE.parentProperty()), next)),
                stepsSince(context, mark));
        context.stop();
    }

    @Test
    void anItemOutsideADocumentChangesWithoutARecordAndRejectsANullName() throws Exception {
        AppContext context = AppContext.start();
        // Track.create builds a track outside any document, so Context.find returns null for it.
        Track loose = Track.create(UUID.randomUUID(), new ItemContainer());
        assertNull(Context.find(loose));
        int mark = context.getDocument().getUndoContext().getHistory().size();
        loose.setName("Loose");
        assertEquals("Loose", loose.getName());
        // The rename takes effect, but with no document there is nothing to record.
        assertEquals(0, stepsSince(context, mark).size());
        assertThrows(AssertionError.class, () -> loose.setName(null));
        // Creating a track with a null container throws AssertionError.
        assertThrows(AssertionError.class, () -> Track.create(UUID.randomUUID(), null));
        context.stop();
    }
}
