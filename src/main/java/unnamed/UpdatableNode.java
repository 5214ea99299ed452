/*
 * Gives subclasses empty hooks for setup and invariant checks, and finds the node's task host
 * through its owner context. Deferred work depends on that lookup: runLater hands each task to
 * whatever getTaskHost finds at call time.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;

/** Base of the nodes that update under a parent node; their later work runs through the parent's task host. */
public abstract class UpdatableNode extends ModelObject {

    /** Initializes the base state; the base holds none. */
    protected void initBase() {
    }

    /** Initializes the fields of a subclass; the base has none. */
    protected void initFields() {
    }

    /** The node that holds this one, or null. */
    public ChangeContext getParentNode() {
        return getOwnerContext();
    }

    /** The parent node when it is a task host, or null. */
    public TaskHost getTaskHost() {
        // Any owner that is not a TaskHost yields null here, and so does a missing owner.
        return getParentNode() instanceof TaskHost host ? host : null;
    }

    /** The hub this node reports to; the base reports to none. */
    public Hub getHub() {
        return null;
    }

    /** Runs the task later through the task host. */
    protected void runLater(Runnable task) {
        // With no task host this throws NullPointerException, so runLater works only while the
        // parent node is a TaskHost.
        getTaskHost().runLater(task);
    }

    /** The update scopes that the base opened itself: none. */
    public int getNestingLevel() {
        return 0;
    }

    public void checkInvariants() throws InvariantFailedException {
    }
}
