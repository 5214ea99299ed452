package unnamed;

/** A node that runs queued work for its children later, on the document thread. */
public interface TaskHost {
    void runLater(Runnable task);
}
