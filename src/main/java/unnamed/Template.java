/*
 * Records the indices it has updated, in the order they were applied. scheduleUpdate passes one
 * index to the executor wrapped in a DeferredUpdate. updateAll gives an IndexedAction to the
 * action context, and applyAt applies an index set with an offset. updateIndex, which appends
 * under the object's lock, is the only place the list grows.
 */
package unnamed;

import com.drarovan.ramona.core.ActionContext;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A template of indexed slots: an update of one index runs later on its executor (DeferredUpdate), and
 * several indices are updated at once through an IndexedAction in its action context.
 */
public class Template implements IndexedTarget {
    private final Executor executor;
    private final ActionContext actionContext;
    /**
     * Guarded by this object's monitor, since updates may arrive from the executor's thread.
     */
    private final List<Integer> updatedIndices = new ArrayList<>();

    public Template(Executor executor, ActionContext actionContext) {
        this.executor = executor;
        this.actionContext = actionContext;
    }

    /** Updates the index later, on the executor. */
    public void scheduleUpdate(int index) {
        executor.execute(new DeferredUpdate(this, index));
    }

    /** Updates each index plus offset, as one action. */
    public void updateAll(int[] indices, int offset) {
        actionContext.perform(new IndexedAction(this, indices, offset));
    }

    @Override
    public void applyAt(ActionContext context, int[] indices, int offset) {
        for (int index : indices) {
            // Each index is shifted by offset: indices {2, 5} with offset 10 record 12 and then
            // 15.
            updateIndex(index + offset);
        }
    }

    synchronized void updateIndex(int index) {
        updatedIndices.add(index);
    }

    /** The indices updated so far, in order. */
    public synchronized List<Integer> getUpdatedIndices() {
        // Returns an unmodifiable snapshot taken under the lock, so callers can iterate over it
        // while updates continue.
        return List.copyOf(updatedIndices);
    }
}
