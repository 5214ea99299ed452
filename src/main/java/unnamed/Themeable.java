/*
 * Declares four view accessors and a public clone, so a theme widget can be copied through the
 * interface.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** The views a theme widget hands out of itself: its handle and its backend. */
public interface Themeable {
    ChangeContext asContext();

    ObjectBackend asOwner();

    ObjectHandle asHandle();

    MutableBackend asMutable();

    Object clone();
}
