/*
 * One callback that gets the context, an index array and an int offset.
 */
package unnamed;

import com.drarovan.ramona.core.ActionContext;

/** What an IndexedAction applies its indices to. */
public interface IndexedTarget {
    void applyAt(ActionContext context, int[] indices, int offset);
}
