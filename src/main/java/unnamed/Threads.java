/*
 * Keeps the document executor in a volatile static field, so a value set on one thread is seen on
 * the others. getExecutor returns null until setExecutor has run.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The program's threads as executors: the document thread of the running control surface. */
public final class Threads {
    private static volatile Executor documentExecutor;

    private Threads() {
    }

    /** Set by the control-surface host when it starts. */
    public static void setExecutor(Executor executor) {
        documentExecutor = executor;
    }

    /** Runs tasks on the document thread. */
    public static Executor getExecutor() {
        return documentExecutor;
    }
}
