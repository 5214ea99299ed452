/*
 * Checks TriggerAtomModule.INSTANCE, which must be a component of the float_core module in the
 * booted context. Member 617 is a toggle flag and 618 a click action, both used on the tab from
 * getChangeContext. Plain applies stay silent, while setFlag and a click are announced.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class TriggerAtomModuleTest {

    @Test
    void theToggleFlagAndTheClickOfATabGoByMemberId() {
        AtomModule core = AppContext.start().getModuleRegistry().findModule("float_core");
        TriggerAtomModule type = TriggerAtomModule.INSTANCE;
        assertTrue(core.getComponents().contains(type));
        assertEquals(3, type.getPass());
        // getMember maps each id to the same control that the named getter returns.
        assertSame(type.getToggleControl(), type.getMember(617));
        assertSame(type.getClickControl(), type.getMember(618));

        ObjectHandle tab = type.getChangeContext();
        List<Object> events = new ArrayList<>();
        // events::add is handed in for member 617, and the counts below show that it receives that
        // flag's changes.
        type.setValue(tab, 617, events::add);
        // applyFlag stores true without telling anyone, so events stays empty.
        type.applyFlag(tab, 617, true);
        assertTrue(type.readFlag(tab, 617));
        assertTrue(events.isEmpty());
        // setFlag to false is told, making the first event.
        type.setFlag(tab, 617, false);
        // The click returns null and flips the flag from false back to true.
        assertNull(type.invokeAction(tab, 618, List.of()));
        assertTrue(type.readFlag(tab, 617));
        assertEquals(2, events.size());
        ChangeEvent click = (ChangeEvent) events.get(1);
        // The click event's ref is the toggle control itself, with value true and old value false.
        assertSame(type.getToggleControl(), click.getRef());
        assertEquals(true, click.getValue());
        assertEquals(false, click.getOldValue());
    }
}
