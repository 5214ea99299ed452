/*
 * Checks that the queued clip launch type is a component of the float_core module, with pass 3 and
 * the matrix base type as supertype. Its clip field is reached by member id 1310, both as a
 * descriptor and for reading and writing a field on an instance.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import org.junit.jupiter.api.Test;

class LaunchClipQueuedActionTest {

    @Test
    void theClipFieldOfAQueuedLaunchGoesByMemberId() {
        AtomModule core = AppContext.start().getModuleRegistry().findModule("float_core");
        LaunchClipQueuedAction type = LaunchClipQueuedAction.INSTANCE;
        assertTrue(core.getComponents().contains(type));
        assertEquals(3, type.getPass());
        assertSame(MatrixActionType.BASE_TYPE, type.getSuperType());
        assertSame(type.getClipParam(), type.getMember(1310));

        QueuedClipLaunch launch = (QueuedClipLaunch) type.newInstance();
        // A fresh instance has no clip. Calling assignField and then readField on the same id must
        // return the very object that was stored.
        assertNull(type.readField(launch, 1310));
        ClipRef clip = new ClipRef();
        type.assignField(launch, 1310, clip);
        assertSame(clip, type.readField(launch, 1310));
    }
}
