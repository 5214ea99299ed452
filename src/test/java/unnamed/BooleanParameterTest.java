/*
 * Checks the boolean setting created at boot, whose owner is the document and whose value is the
 * same thing as its enabled flag. A write notifies the enabled listeners only when the value
 * really changes. Once the setting is disposed it is no longer settable, and both writes and new
 * listeners raise AssertionError.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.BooleanParamRef;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class BooleanParameterTest {

    @Test
    void theBootHoldsABooleanSettingWhoseValueIsItsEnabledFlag() throws InterruptedException {
        AppContext context = AppContext.start();
        BooleanParameter setting = context.getParameterObjects().getBooleanParameter();
        assertSame(context.getDocument(), setting.getOwner());
        List<Object> events = new ArrayList<>();
        setting.addEnabledListener(events::add);
        assertTrue(setting.isSettable());
        // The second write of the same value is not a change, which is why exactly one event is
        // recorded; that event carries true as the new value and false as the old one.
        setting.setValue(true);
        setting.setValue(true);
        assertTrue(setting.isEnabled());
        ChangeEvent event = (ChangeEvent) events.get(0);
        // The event's reference pairs the setting with the kind's enabled field, so listeners of
        // the enabled flag see writes made through setValue.
        assertEquals(List.of(new BooleanParamRef(setting, BooleanParameterKind.INSTANCE.enabledField()), true, false),
                List.of(event.getRef(), event.getValue(), event.getOldValue()));
        assertEquals(1, events.size());
        context.stop();
    }

    @Test
    void aDisposedSettingIsNotSettableAndTakesNoListener() throws InterruptedException {
        AppContext context = AppContext.start();
        BooleanParameter setting = context.getParameterObjects().getBooleanParameter();
        // After dispose the setting refuses further use loudly with AssertionError instead of
        // quietly ignoring it.
        setting.dispose();
        assertFalse(setting.isSettable());
        assertThrows(AssertionError.class, () -> setting.addEnabledListener(event -> { }));
        assertThrows(AssertionError.class, () -> setting.setValue(true));
        context.stop();
    }
}
