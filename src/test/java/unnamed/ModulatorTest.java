/*
 * Checks the modulator host that the boot attaches to the track: its default values, the change
 * events and undo steps its setters produce, and how reading a document treats its components.
 * ModulatorRegistry holds the field descriptors that events, parameter refs and owner keys are
 * compared against.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.StringParamRef;
import com.drarovan.ramona.core.UndoContext;
import com.drarovan.ramona.serial.DocumentReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ModulatorTest {
    private final ModulatorRegistry registry = ModulatorRegistry.INSTANCE;

    @Test
    void theTrackModulatorRecordsAndAnnouncesItsProperties() throws Exception {
        AppContext context = AppContext.start();
        ModulatorHost modulator = context.getTracks().getModulator();
        assertSame(context.getTracks().getTrack(), modulator.getOwnerContext());
        assertSame(registry.attackField(), registry.getMember(registry.attackField().getId()));
        // The defaults are index -1 and attack 250 as ints, and release 600 and sustain 200 as
        // longs. The list compares with equals, so a getter returning another boxed type would
        // fail.
        assertEquals(List.of(-1, 250, 600L, 200L), List.of(modulator.getIndex(), modulator.getAttack(),
                modulator.getRelease(), modulator.getSustain()));

        List<ChangeEvent> events = new ArrayList<>();
        modulator.addAttackListener(e -> events.add((ChangeEvent) e));
        modulator.setAttack(300);
        // Setting the same value twice gives one event, so only a real change is announced. That
        // event carries the new value 300 and the old value 250.
        modulator.setAttack(300);
        assertEquals(1, events.size());
        assertEquals(new IntParamRef(modulator, registry.attackField()), events.get(0).getRef());
        assertEquals(List.of(300, 250), List.of(events.get(0).getValue(), events.get(0).getOldValue()));
        modulator.setLabel("LFO");
        modulator.setMuted(true);
        assertEquals("LFO", modulator.getLabel());

        // The label step is second to last in the undo history because setMuted, called after
        // setLabel, records one step of its own.
        List<UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        assertEquals(new UndoContext.Step(new StringParamRef(modulator, registry.labelField()), "LFO"),
                history.get(history.size() - 2));
        context.stop();
    }

    @Test
    void readingKeepsAttachedComponentsAndBuildsMissingOnes() throws Exception {
        AppContext context = AppContext.start();
        ModulatorHost modulator = context.getTracks().getModulator();
        PrimaryComponent primary = modulator.getPrimary();
        assertSame(modulator, primary.getOwnerContext());
        assertSame(registry.primaryField(), primary.getOwnerKey());
        // Reading an empty document into the booted modulator keeps its attached primary component
        // instead of replacing it.
        modulator.read(new DocumentReader("modulator", new StringReader("")));
        assertSame(primary, modulator.getPrimary());

        // A freshly made host is read with no components attached, so reading builds them. The
        // secondary one ends up owned under the secondary field.
        ModulatorHost read = new ModulatorHost();
        read.read(new DocumentReader("modulator", new StringReader("")));
        assertNotNull(read.getPrimary());
        assertSame(registry.secondaryField(), read.getSecondary().getOwnerKey());
        context.stop();
    }
}
