/*
 * Tests check that a session node binds each of its components under the matching SessionRegistry
 * key, with the session as owner. assertAllBound finds the keys by reflection: every registry
 * method that returns a PropertyKey names a getter on AbstractSessionNode. A read on a session
 * fills only the components that are still null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.SerialReader;
import java.lang.reflect.Method;
import org.junit.jupiter.api.Test;

class AbstractSessionNodeTest {
    /** Each component of the session, by the registry key it must be bound under; fails on a missing one. */
    private static int assertAllBound(AbstractSessionNode session) throws Exception {
        int bound = 0;
        for (Method key : SessionRegistry.class.getDeclaredMethods()) {
            if (key.getReturnType() != PropertyKey.class) {
                continue;
            }
            String name = key.getName();
            Method getter = AbstractSessionNode.class.getMethod("get" + Character.toUpperCase(name.charAt(0))
                    + name.substring(1));
            ChangeContext component = (ChangeContext) getter.invoke(session);
            assertSame(session, component.getOwnerContext(), name);
            assertSame(key.invoke(SessionRegistry.instance), component.getOwnerKey(), name);
            bound++;
        }
        return bound;
    }

    @Test
    void theBootsSessionCreatesAndBindsItsComponentsUnderTheDocument() throws Exception {
        AppContext context = AppContext.start();
        ResolvedDevice session = context.getSession();
        assertSame(context.getDocument(), session.getOwnerContext());
        // 53 registry keys are expected to be bound.
        assertEquals(53, assertAllBound(session));
        assertSame(context.getAudioEngine(), session.getAudioEngine());
        assertSame(session, session.resolvedContext());
        assertSame(SessionRegistry.instance, session.handleBackend());
        context.stop();
    }

    @Test
    void aReadFillsOnlyTheComponentsTheDocumentLacked() throws Exception {
        AppContext context = AppContext.start();
        ResolvedDevice session = new ResolvedDevice(context.getAudioEngine());
        Transport read = new Transport();
        session.transport = read;
        session.read(new SerialReader());
        assertSame(read, session.getTransport());
        assertNull(read.getOwnerContext());
        session.transport = null;
        session.read(new SerialReader());
        assertEquals(53, assertAllBound(session));
        assertEquals(false, session.getTransport() == read);
        context.stop();
    }
}
