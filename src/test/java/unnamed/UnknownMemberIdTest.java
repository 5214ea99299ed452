/*
 * Checks that an id no type owns ends in IllegalArgumentException. The message has the form "type
 * <type id> has no member <id>", using the type's own id rather than its Java class name. The case
 * is tried for an action, a field read and a method call on three different types.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.List;
import org.junit.jupiter.api.Test;

class UnknownMemberIdTest {

    @Test
    void anIdNoTypeOwnsReachesTheBaseAndThrows() {
        // Only the boot's side effects are needed; the returned context is not used.
        AppContext.start();
        ObjectHandle tab = TriggerAtomModule.INSTANCE.getChangeContext();
        assertEquals("type trigger_atom has no member 5", assertThrows(IllegalArgumentException.class,
                () -> TriggerAtomModule.INSTANCE.invokeAction(tab, 5, List.of())).getMessage());
        // A field read with an unknown id must fail the same way as an action.
        assertEquals("type launch_clip_queued_matrix_action has no member 4789",
                assertThrows(IllegalArgumentException.class,
                        () -> LaunchClipQueuedAction.INSTANCE.readField(new QueuedClipLaunch(), 4789)).getMessage());
        // A method call with an unknown id must fail the same way too.
        assertEquals("type bounce_operation has no member 1310", assertThrows(IllegalArgumentException.class,
                () -> BounceOperation.INSTANCE.invokeMethod(new Bounce(), 1310, List.of())).getMessage());
    }
}
