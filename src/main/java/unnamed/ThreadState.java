/*
 * Captures the thread that runs its constructor, so each instance records the thread that created
 * it.
 */
package unnamed;

/** The state that one thread keeps for itself: the thread it was made on. */
public class ThreadState {
    private final Thread thread = Thread.currentThread();

    public Thread getThread() {
        return thread;
    }
}
