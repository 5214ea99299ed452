/*
 * Checks that stopping the running application context posts exactly one change event on the audio
 * engine. The event's reference is the local-engine-deactivated descriptor, and its value is an
 * instance of that descriptor's class.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.AppContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class LocalEngineDeactivatedEventTest {

    @Test
    void stoppingTheContextPostsTheEventOnce() throws InterruptedException {
        AppContext.start();
        List<Object> events = new ArrayList<>();
        AppContext.get().getAudioEngine().addEventListener(events::add);
        AppContext.get().stop();
        // A second stop posts nothing more, so the listener still holds one event.
        AppContext.get().stop();
        assertEquals(1, events.size());
        ChangeEvent event = (ChangeEvent) events.get(0);
        assertSame(LocalEngineDeactivatedEvent.INSTANCE, event.getRef());
        assertInstanceOf(LocalEngineDeactivatedEvent.INSTANCE.getInstanceClass(), event.getValue());
    }
}
