/*
 * Holds a synchronized, insertion-ordered set of handles. getHandles returns the live set, so
 * callers must lock on it while iterating.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The context of a module: the handles it holds. */
public class ModuleContext {
    private final Set<ObjectHandle> handles = Collections.synchronizedSet(new LinkedHashSet<>());

    public Set<ObjectHandle> getHandles() {
        return handles;
    }
}
