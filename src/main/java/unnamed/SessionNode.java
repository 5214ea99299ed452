/*
 * Exposes four accessors: the resolved context and handle, and the handle and context backends.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** The session as its registry resolves it: its context, handle and backends. */
public interface SessionNode {
    ChangeContext resolvedContext();

    HandleBackend handleBackend();

    ObjectHandle resolvedHandle();

    ContextBackend contextBackend();
}
