/*
 * Counts how often the suspendable base calls applyChanges, in a volatile field that
 * getAppliedCount reads. create registers a new node with the task host under the key before
 * initializing it.
 */
package unnamed;

/** The suspendable node that the boot holds under its task host: counts the change batches it applied. */
public class BatchedUpdateNode extends SuspendableUpdateNode {
    private volatile int appliedCount;

    /** Creates the node under the host and initializes it. */
    public static BatchedUpdateNode create(TaskRunner host, Object key) {
        // Initializes and returns whatever hold hands back for the key.
        BatchedUpdateNode node = host.hold(key, new BatchedUpdateNode());
        node.initialize();
        return node;
    }

    @Override
    protected void applyChanges() {
        appliedCount++;
    }

    public int getAppliedCount() {
        return appliedCount;
    }
}
