/*
 * Subclasses put their work in execute and may override cancel. The host given at construction
 * never changes.
 */
package unnamed;

/** A task on a document, run by its task host on the document thread; it can be cancelled. */
public abstract class DocumentTask {
    private final TaskHost taskHost;

    protected DocumentTask(TaskHost taskHost) {
        this.taskHost = taskHost;
    }

    public TaskHost getTaskHost() {
        return taskHost;
    }

    public abstract void execute();

    /** Stops the task; the base has nothing to undo. */
    public void cancel() {
    }
}
