/*
 * Interface for a device link's accessors: copies of its context and handle, its model and type
 * backends, and clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** The views a device link hands out of itself: its route and its backend. */
public interface Linkable {
    ChangeContext copyContext();

    ModelBackend getModelBackend();

    ObjectHandle copyHandle();

    TypeBackend getTypeBackend();

    Object clone();
}
