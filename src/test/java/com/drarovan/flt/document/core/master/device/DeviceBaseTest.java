/*
 * Checks that a device from the booted app context stores its properties, records each change as a
 * step in the document's undo history, and announces it to listeners. Every test boots a fresh
 * context with the example presets folder and takes the second device, and the context is stopped
 * after each test. lastStep reads the newest history entry, so each assertion compares against the
 * most recent change. The tests cover a repeated equal value, slot clamping, the layer list,
 * listener removal and disposal.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.UndoContext;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.ChangeEvent;
import unnamed.ValueListener;
import unnamed.jDy;

/** The boot's devices: properties recorded in the document's history and announced to listeners. */
class DeviceBaseTest {
    private AppContext context;
    private DocumentDevice device;
    /**
     * Every listener registered in a test collects into this list. JUnit 5 creates a new instance
     * for each test method, so the list starts empty each time.
     */
    private final List<ChangeEvent> events = new ArrayList<>();

    @BeforeEach
    void boot() {
        context = AppContext.start(AppContext.DEFAULT_EXTENSION_FOLDER, Path.of("example/presets"));
        // Index 1 is the second device in the mixer. The cast fails with ClassCastException if
        // that device is not a DocumentDevice.
        device = (DocumentDevice) context.getDeviceMixer().getDevices().get(1);
    }

    @AfterEach
    void stop() throws InterruptedException {
        // Stopping the context can throw InterruptedException, so this method declares it.
        context.stop();
    }

    private UndoContext.Step lastStep() {
        List<UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        // Throws IndexOutOfBoundsException when the history is empty, so it is only called after a
        // recorded change.
        return history.get(history.size() - 1);
    }

    @Test
    void aChangedPropertyIsRecordedAndAnnouncedOnce() {
        device.addMutedListener(event -> events.add((ChangeEvent) event));
        device.setMuted(true);
        // Setting the value it already holds must not announce again. The size check below expects
        // exactly one event.
        device.setMuted(true);
        assertTrue(device.isMuted());
        assertEquals(1, events.size());
        assertEquals(new BooleanParamRef(device, DeviceParams.INSTANCE.mutedParam()), events.get(0).getRef());
        assertEquals(true, events.get(0).getValue());
        assertEquals(false, events.get(0).getOldValue());
        // The muted reference from mutedRef must equal the step recorded for the change to true.
        assertEquals(new UndoContext.Step(device.mutedRef(), true), lastStep());
    }

    @Test
    void theSlotIsClampedAndRecordedAndAnnouncedAsStored() {
        device.addSlotListener(event -> events.add((ChangeEvent) event));
        // -3 is clamped to 0. No event follows, so 0 must already be the stored slot.
        device.setSlot(-3);
        assertEquals(0, device.getSlot());
        assertTrue(events.isEmpty());
        // 12 is clamped to 9. The step and the event carry 9, not the requested 12, with the
        // previous value 0.
        device.setSlot(12);
        assertEquals(9, device.getSlot());
        assertEquals(new UndoContext.Step(new IntParamRef(device, DeviceParams.INSTANCE.slotParam()), 9), lastStep());
        assertEquals(9, events.get(0).getValue());
        assertEquals(0, events.get(0).getOldValue());
    }

    @Test
    void itemsAreTheDeviceLayersAndTheirChangeIsRecorded() {
        List<jDy> layers = List.of(new jDy("Kick"), new jDy("Snare"));
        device.setItems(layers);
        assertEquals(layers, device.getLayers().getItems());
        // The layer change is recorded as an Object array, and its first element is the list that
        // was passed in.
        Object[] recorded = (Object[]) lastStep().value();
        assertEquals(layers, recorded[0]);
    }

    @Test
    void aRemovedListenerHearsNoMoreAndADisposedDeviceTakesNoChange() {
        ValueListener listener = event -> events.add((ChangeEvent) event);
        device.addEnabledListener(listener);
        device.setEnabled(false);
        device.removeEnabledListener(listener);
        // The listener is removed before this change, so only the earlier change to false is
        // counted.
        device.setEnabled(true);
        assertEquals(1, events.size());
        device.dispose();
        // After dispose, a setter throws AssertionError instead of changing the value.
        assertThrows(AssertionError.class, () -> device.setEnabled(false));
    }
}
