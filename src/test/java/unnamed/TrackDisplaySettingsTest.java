/*
 * Checks TrackDisplaySettings.INSTANCE, which reads, sets and announces fields of the track
 * display bean by numeric member id: 9731 for the mixer width and 6051 for the cursor slot. Calls
 * go through overloads that take the bean as SettingsObject, ObjectHandle or its own type. Each
 * set is expected to be recorded in the undo history and told to listeners. The mixer width is
 * clamped to 10..5000 unless set with initInt. Ids the settings do not own must end in
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.UndoContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class TrackDisplaySettingsTest {
    /**
     * One shared instance; each test passes in the bean of its own booted context.
     */
    private final TrackDisplaySettings settings = TrackDisplaySettings.INSTANCE;

    @Test
    void theTrackDisplaySettingsAreSetReadAndAnnouncedByChannelId() throws Exception {
        AppContext context = AppContext.start();
        TrackDisplayBean bean = context.getTracks().getDisplaySettings();
        // getMember must map an id to the same member object that the named getter returns.
        assertSame(settings.getMixerWidth(), settings.getMember(9731));
        assertSame(settings.getTrackCursorSlot(), settings.getMember(6051));
        assertSame(SettingsGroup.ROOT, settings.getSuperType());

        List<ChangeEvent> events = new ArrayList<>();
        // The casts pick between overloads, so the SettingsObject and ObjectHandle variants are
        // both exercised.
        settings.addIntListener((SettingsObject) bean, 9731, e -> events.add((ChangeEvent) e));
        settings.setInt((SettingsObject) bean, 9731, 120);
        assertEquals(120, settings.getInt((ObjectHandle) bean, 9731));
        assertEquals(new IntParamRef(bean, settings.getMixerWidth()), events.get(0).getRef());
        // The old value 64 is the width the boot left on the bean.
        assertEquals(List.of(120, 64), List.of(events.get(0).getValue(), events.get(0).getOldValue()));
        List<UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        // The recorded step names the field by IntParamRef(bean, mixer width member) with the
        // value 120.
        assertEquals(new UndoContext.Step(new IntParamRef(bean, settings.getMixerWidth()), 120),
                history.get(history.size() - 1));

        // Id 46 is not the mixer width, yet it still stores and reads back an int.
        settings.setInt(bean, 46, 80);
        assertEquals(80, settings.getInt(bean, 46));

        CursorSlot slot = new CursorSlot(3);
        List<Object> slotEvents = new ArrayList<>();
        settings.addObjectListener((ObjectHandle) bean, 6051, slotEvents::add);
        settings.setObject((ObjectHandle) bean, 6051, slot);
        assertSame(slot, settings.getObject(bean, 6051));
        // A single set must give exactly one event to the object listener.
        assertEquals(1, slotEvents.size());
        context.stop();
    }

    @Test
    void theMixerWidthIsClampedToItsRangeExceptWhenInitializedRaw() throws Exception {
        AppContext context = AppContext.start();
        TrackDisplayBean bean = context.getTracks().getDisplaySettings();
        // 6000 is above the range, so setInt stores 5000.
        settings.setInt(bean, 9731, 6000);
        assertEquals(5000, bean.getMixerWidth());
        // applyInt clamps as well: 3 becomes the lower bound 10.
        settings.applyInt(bean, 9731, 3);
        assertEquals(10, bean.getMixerWidth());
        // initInt skips the clamp. The stored -25536 equals what a cast of 40000 to short gives:
        // 40000 - 65536.
        settings.initInt(bean, 9731, 40000);
        assertEquals(-25536, bean.getMixerWidth());
        context.stop();
    }

    @Test
    void anUnknownChannelIsRefusedByTheBaseGroupWithoutLoopingBack() throws Exception {
        AppContext context = AppContext.start();
        TrackDisplayBean bean = context.getTracks().getDisplaySettings();
        // Each kind of call (get, set, init, apply, add listener) is tried with an id it does not
        // own. Every path must throw rather than return a value. Id 46, accepted for ints, is
        // refused for an object listener.
        assertThrows(IllegalArgumentException.class, () -> settings.getInt((ObjectHandle) bean, 777));
        assertThrows(IllegalArgumentException.class, () -> settings.setInt(bean, 14, 1));
        assertThrows(IllegalArgumentException.class, () -> settings.initInt((SettingsObject) bean, 777, 1));
        assertThrows(IllegalArgumentException.class, () -> settings.applyObject(bean, 777, new CursorSlot(0)));
        assertThrows(IllegalArgumentException.class, () -> settings.addObjectListener(bean, 46, e -> { }));
        context.stop();
    }
}
