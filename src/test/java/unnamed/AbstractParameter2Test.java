/*
 * Tests cover a ParameterDelegate node taken from the context's parameter setup. Its value lives
 * in a child IntegerParameter named "value". Writes go through that child, which records the undo
 * step, and the node reads the value back as a double. Further tests check that a non-settable
 * child drops writes, how strong and weak targets differ in ownership, and which events reach the
 * node's own listeners and which reach the type-wide channel. Each test starts its own AppContext
 * and stops it at the end.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.PropertyCheck.assertChange;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.UndoContext.Step;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AbstractParameter2Test {

    @Test
    void theNodeValueGoesThroughItsValueParameterWhichRecordsItAndComesBack() throws Exception {
        AppContext context = AppContext.start();
        ParameterDelegate node = context.getParameters().getNode();
        // The node's "value" child is an IntegerParameter; its long value is what the history
        // records.
        IntegerParameter valueParameter = (IntegerParameter) node.findParameter("value");
        List<Object> events = new ArrayList<>();
        node.addValueListener(event -> events.add(((ChangeEvent) event).getValue()));

        // 3.0 is stored as the long 3. The last undo step is keyed by the child parameter, not the
        // node, and the node's getValue converts the value back to 3.0.
        node.setValue(3.0);
        assertEquals(3.0, node.getValue());
        assertEquals(3L, valueParameter.getLongValue());
        List<Step> history = PropertyCheck.history(context);
        assertEquals(new Step(new PropertyRef(valueParameter, "value"), 3L), history.get(history.size() - 1));
        assertEquals(List.of(3.0), events);
        // Writing the same value again adds no event, so the list still holds one entry.
        node.setValue(3.0);
        assertEquals(List.of(3.0), events);

        // The index property is checked with 2.0 after the set and -1.0 before it, following the
        // same argument order as the other assertChange calls.
        assertChange(context, node, ParameterHost.INSTANCE.indexProperty(), false, node::addIndexListener,
                () -> node.setIndex(2.0), node::getIndex, 2.0, -1.0);
        context.stop();
    }

    @Test
    void aValueParameterThatIsNotSettableDropsTheWrite() throws Exception {
        AppContext context = AppContext.start();
        ParameterDelegate node = context.getParameters().getNode();
        // Swapping in a child built with false as its last argument makes setValue a no-op, so the
        // value stays at 0.0.
        node.addParameter("value", new IntegerParameter("value", 0, false));

        node.setValue(3.0);
        assertEquals(0.0, node.getValue());
        context.stop();
    }

    @Test
    void aStrongTargetIsOwnedAndReleasedAWeakOneIsOnlyReferred() throws Exception {
        AppContext context = AppContext.start();
        ParameterDelegate node = context.getParameters().getNode();
        AdapterType first = context.getParameters().getSignalParameter();
        ParameterSetup group = context.getParameters();
        AdapterType second = new AdapterType(group, new Binding(), new Holder(), new Binding());

        node.setPrimaryTarget(first);
        assertSame(node, first.getOwnerContext());
        assertTrue(node.getChildren().contains(first));
        node.setPrimaryTarget(second);
        assertSame(second, node.getPrimaryTarget());
        assertNull(first.getOwnerContext());

        node.setSecondaryTarget(first);
        assertSame(first, node.getSecondaryTarget());
        assertNull(first.getOwnerContext());
        assertThrows(AssertionError.class, () -> node.setSecondaryTarget(new Assignable() { }));
        context.stop();
    }

    @Test
    void nameEnabledAndSelectionGoOutOnTheNodeAndTypeChannels() throws Exception {
        AppContext context = AppContext.start();
        ParameterDelegate node = context.getParameters().getNode();
        List<Object> local = new ArrayList<>();
        List<Object> typeWide = new ArrayList<>();
        node.addTextListener(local::add);
        node.addEnabledEventListener(local::add);
        node.addSelectedEventListener(local::add);
        ValueListener typeListener = typeWide::add;
        ParameterHost.INSTANCE.textEventType().addListener(typeListener);

        node.setName("Drive");
        node.setEnabled(true);
        node.setSelected(true);
        node.setName("Drive");
        assertEquals(3, local.size());
        assertInstanceOf(TextEvent.class, local.get(0));
        assertInstanceOf(EnabledEvent.class, local.get(1));
        assertInstanceOf(SelectedEvent.class, local.get(2));
        assertSame(node, ((TextEvent) local.get(0)).getSource());
        assertEquals(1, typeWide.size());
        assertFalse(typeWide.contains(local.get(1)));
        ParameterHost.INSTANCE.textEventType().removeListener(typeListener);
        context.stop();
    }
}
