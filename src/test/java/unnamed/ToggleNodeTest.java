/*
 * Checks the toggle node that the boot places in the parameter objects. A muted change is
 * announced once, with the new and old value. Stopping the context disposes the node, takes it out
 * of the static listener map in AbstractToggleSettings, and leaves release and setMuted throwing
 * AssertionError.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ToggleNodeTest {

    @Test
    void theBootHoldsANodeWhoseFlagsAreSetAndAnnounced() throws InterruptedException {
        AppContext context = AppContext.start();
        ToggleNode node = context.getParameterObjects().getToggles();
        List<Object> events = new ArrayList<>();
        node.addMutedListener(events::add);
        node.setMuted(false);
        // The second set repeats the value, so it must send no event.
        node.setMuted(false);
        assertFalse(node.getMuted());
        ChangeEvent event = (ChangeEvent) events.get(0);
        // The old value true shows the boot leaves the node muted.
        assertEquals(List.of(node.getMutedParameter(), false, true),
                List.of(event.getRef(), event.getValue(), event.getOldValue()));
        assertEquals(1, events.size());
        context.stop();
    }

    @Test
    void theStopDisposesTheNodeThroughReleaseWhichDropsItsListenersOnce() throws Exception {
        AppContext context = AppContext.start();
        ToggleNode node = context.getParameterObjects().getToggles();
        node.addMutedListener(event -> { });
        // The map is private, so it is read through reflection. field.get(null) works only because
        // the field is static, so one map serves all nodes.
        Field field = AbstractToggleSettings.class.getDeclaredField("mutedListeners");
        field.setAccessible(true);
        // The map is keyed by node, and adding a listener put this node in it.
        assertTrue(((Map<?, ?>) field.get(null)).containsKey(node));
        // stop is the only call between the two reads of the map, so it alone must remove the
        // entry.
        context.stop();
        assertFalse(((Map<?, ?>) field.get(null)).containsKey(node));
        assertTrue(node.isDisposed());
        // stop already disposed the node, so a further release or edit is expected to fail.
        assertThrows(AssertionError.class, node::release);
        assertThrows(AssertionError.class, () -> node.setMuted(true));
    }
}
