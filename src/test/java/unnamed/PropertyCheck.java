/*
 * Shared assertion that a property set through the program is stored, is recorded in the
 * document's undo history when its class records, and is announced once. Callers name the property
 * by owner and key, and pass lambdas that add a listener, run the set and read the value back. The
 * set runs twice, so the second, unchanged set proves that no further event goes out.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.UndoContext.Step;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Test helper: a property set through the program is stored, recorded where its class records, and told once. */
public final class PropertyCheck {
    private PropertyCheck() {
    }

    /**
     * Sets the property twice to the same value: the first set stores it, records the step (owner, key)
     * with the value when recorded is true, and tells the listener (ref, value, oldValue); the second
     * set tells nothing.
     */
    public static void assertChange(AppContext context, Object owner, Object key, boolean recorded,
            Consumer<ValueListener> addListener, Runnable set, Supplier<?> get, Object value, Object oldValue) {
        List<ChangeEvent> events = new ArrayList<>();
        addListener.accept(event -> events.add((ChangeEvent) event));
        // The history length is taken before the set, so only the step this set adds is counted.
        // For example, 4 steps before with recorded true expects 5, and with recorded false
        // expects 4.
        int steps = history(context).size();

        set.run();
        assertEquals(value, get.get());
        List<Step> history = history(context);
        assertEquals(steps + (recorded ? 1 : 0), history.size());
        if (recorded) {
            // The newest step is the last entry. It names the property by PropertyRef(owner, key)
            // and holds the value just set.
            assertEquals(new Step(new PropertyRef(owner, key), value), history.get(history.size() - 1));
        }
        assertEquals(1, events.size());
        assertEquals(new PropertyRef(owner, key), events.get(0).getRef());
        assertEquals(value, events.get(0).getValue());
        assertEquals(oldValue, events.get(0).getOldValue());

        // Same value again: the stored value must not change and the event count must stay at 1.
        set.run();
        assertEquals(value, get.get());
        assertEquals(1, events.size());
    }

    /**
     * Reads the history afresh on each call, so the sizes taken before and after a set can be
     * compared.
     */
    public static List<Step> history(AppContext context) {
        return context.getDocument().getUndoContext().getHistory();
    }
}
