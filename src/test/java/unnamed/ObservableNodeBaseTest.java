/*
 * Checks the session's project info node: the change event a rename sends, and how order and value
 * events reach both the node's own listeners and listeners registered for the event type on
 * ModelObject. Type listeners are registered on the class rather than on the node, so each test
 * removes its own before stopping, or they would still hear events later.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ParameterValue;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ObservableNodeBaseTest {
    @Test
    void theSessionsProjectInfoIsRenamedAndBroadcastsItsEvents() throws Exception {
        AppContext context = AppContext.start();
        ProjectInfo info = context.getSession().getProjectInfo();
        List<ChangeEvent> names = new ArrayList<>();
        info.addChangeListener(e -> names.add((ChangeEvent) e));
        info.setName("Bass");
        info.setName("Bass");
        // The repeated rename sends nothing, so only a real change is announced. The old value of
        // the new node's name is an empty string.
        assertEquals(1, names.size());
        assertEquals(new ParameterValue(info, NodeType.INSTANCE.getNameField()), names.get(0).getRef());
        assertEquals(List.of("Bass", ""), List.of(names.get(0).getValue(), names.get(0).getOldValue()));

        List<Object> local = new ArrayList<>();
        List<Object> typeWide = new ArrayList<>();
        ValueListener typeListener = typeWide::add;
        ModelObject.addTypeListener(NodeType.INSTANCE.getOrderEventType(), typeListener);
        info.addOrderListener(local::add);
        info.fireOrderEvent();
        // fireIndexEvent reaches neither list, so exactly one order event is counted. The
        // type-wide listener receives an equal event with the node as its source.
        info.fireIndexEvent();
        assertEquals(1, local.size());
        assertSame(info, ((OrderEvent) local.get(0)).getSource());
        assertEquals(local, typeWide);
        ModelObject.removeTypeListener(NodeType.INSTANCE.getOrderEventType(), typeListener);
        context.stop();
    }

    @Test
    void aChannelWithoutListenersStillBroadcastsTypeWide() throws Exception {
        AppContext context = AppContext.start();
        ProjectInfo info = context.getSession().getProjectInfo();
        List<Object> typeWide = new ArrayList<>();
        ValueListener typeListener = typeWide::add;
        ModelObject.addTypeListener(NodeType.INSTANCE.getValueEventType(), typeListener);
        // The node has no listener of its own here, yet the value event still reaches the
        // type-wide listener, so an empty local channel does not stop the broadcast.
        info.fireValueEvent();
        assertEquals(1, typeWide.size());
        ModelObject.removeTypeListener(NodeType.INSTANCE.getValueEventType(), typeListener);
        context.stop();
    }

    @Test
    void aDisposedNodeTakesNoListenersAndFailsItsInvariants() throws Exception {
        AppContext context = AppContext.start();
        ProjectInfo info = context.getSession().getProjectInfo();
        info.dispose();
        // Once the node is disposed, adding a listener fails with an AssertionError and
        // checkInvariants throws InvariantFailedException.
        assertThrows(AssertionError.class, () -> info.addChangeListener(e -> { }));
        assertThrows(com.drarovan.ramona.core.InvariantFailedException.class, info::checkInvariants);
        context.stop();
    }
}
