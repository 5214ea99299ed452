/*
 * Checks the properties object that the boot places in the parameter objects. A change of its
 * soloed flag is announced exactly once, carrying the new and old value. After dispose, both an
 * edit and a second dispose throw AssertionError. Each test boots its own context and stops it at
 * the end.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.app.AppContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class PropertiesObjectTest {

    @Test
    void theBootHoldsAnObjectWhoseFlagsAreSetAndAnnounced() throws InterruptedException {
        AppContext context = AppContext.start();
        PropertiesObject properties = context.getParameterObjects().getProperties();
        List<Object> events = new ArrayList<>();
        properties.addSoloedListener(events::add);
        // The flag is set to the same value twice, so the second set must stay silent; the event
        // count asserted below is 1.
        properties.setSoloed(false);
        properties.setSoloed(false);
        assertFalse(properties.isSoloed());
        ChangeEvent event = (ChangeEvent) events.get(0);
        // The old value true shows the boot leaves soloed on. The ref is the object's own soloed
        // parameter.
        assertEquals(List.of(properties.soloedParameter(), false, true),
                List.of(event.getRef(), event.getValue(), event.getOldValue()));
        assertEquals(1, events.size());
        context.stop();
    }

    @Test
    void aDisposedObjectRefusesEditsAndASecondDisposal() throws InterruptedException {
        AppContext context = AppContext.start();
        PropertiesObject properties = context.getParameterObjects().getProperties();
        // A listener is registered first, so dispose runs on an object that still has one.
        properties.addLockedListener(event -> { });
        properties.dispose();
        assertThrows(AssertionError.class, () -> properties.setLocked(true));
        assertThrows(AssertionError.class, properties::dispose);
        context.stop();
    }
}
