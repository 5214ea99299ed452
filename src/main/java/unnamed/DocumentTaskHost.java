package unnamed;

import java.util.concurrent.Executor;

/** The task host node that the boot holds under the document: its queued work runs on the document thread. */
public class DocumentTaskHost extends ModelObject implements TaskHost {
    private final Executor documentThread;

    public DocumentTaskHost(Executor documentThread) {
        this.documentThread = documentThread;
    }

    /** Holds the node as a child of this host. */
    public <T extends UpdatableNode> T add(Object key, T node) {
        node.setOwnerContext(key, this);
        adoptChild(node);
        return node;
    }

    @Override
    public void runLater(Runnable task) {
        documentThread.execute(task);
    }
}
