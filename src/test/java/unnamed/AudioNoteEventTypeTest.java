/*
 * Tests a reflective type object that reaches an audio note event's members by numeric id. The
 * boot registers the type with the "float_core" module. Every read, write, listener and method
 * call goes through the shared type instance, with the event handle passed as the first argument.
 * An id that is unknown for the requested member kind is refused with an IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AudioNoteEventTypeTest {

    @Test
    void theTypeReadsWritesListensToAndInvokesAnEventById() {
        AtomModule core = AppContext.start().getModuleRegistry().findModule("float_core");
        AudioNoteEventType type = AudioNoteEventType.instance;
        assertTrue(core.getComponents().contains(type));
        assertSame(EngineObjectType.baseType, type.getSuperType());
        assertSame(type.getFadeInTime(), type.getMember(4697));
        assertSame(type.getName(), type.getMember(61));

        ObjectHandle event = type.instantiate();
        List<ChangeEvent> heard = new ArrayList<>();
        // The listener is attached before the write so the write reaches it; the old value 1.0
        // carried by the event shows the member's starting value before it is set to 2.0.
        type.addDoubleListener(event, 6710, change -> heard.add((ChangeEvent) change));
        type.setDouble(event, 6710, 2.0);
        assertEquals(2.0, type.getDouble(event, 6710));
        assertEquals(1, heard.size());
        assertEquals(List.of(2.0, 1.0), List.of(heard.get(0).getValue(), heard.get(0).getOldValue()));

        type.setObject(event, 6649, CurveShape.S_CURVE);
        assertSame(CurveShape.S_CURVE, type.getObject(event, 6649));

        // Member 687 is set to 1.0 before method 3787 is invoked with 0.25, and the result is
        // onsets at 0.0, 0.25, 0.5 and 0.75: evenly spaced by the argument, starting at zero and
        // stopping before 1.0. The method itself returns null.
        type.setDouble(event, 687, 1.0);
        assertNull(type.invoke(event, 3787, List.of(0.25)));
        assertArrayEquals(new double[] {0.0, 0.25, 0.5, 0.75}, ((AudioNoteEvent) event).getOnsetTimes());
    }

    @Test
    void anIdNoTypeKnowsIsRefusedByTheBase() {
        AppContext.start();
        ObjectHandle event = AudioNoteEventType.instance.instantiate();
        // 6649 is an object member, as the earlier setObject call shows, so asking for it as a
        // double fails; the message names the type and the member kind that was asked for.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> AudioNoteEventType.instance.getDouble(event, 6649));
        assertEquals("audio_note_event has no double member with id 6649", refused.getMessage());
    }
}
