/*
 * Builds and holds the shared parts of one run. Field initializers create each part in textual
 * order. The constructor then wires them: it points the consistency checker at the log sink,
 * subscribes the entry change log to the entry source, and builds the template over the given
 * executor and the action context. The entry change log runs on the timer, and stop cancels that
 * timer. Getters hand out the parts.
 */
package unnamed;

import com.drarovan.ramona.core.ActionContext;
import java.util.Timer;

/**
 * The small parts that the boot creates and joins: the log sink, the per-thread state, the soft value
 * cache, the debounced entry listener on its entry source, the value index and the template whose
 * updates run on the document thread.
 */
public final class SmallParts {
    /** The quiet time after which a burst of entry changes is handed on. */
    public static final long ENTRY_DELAY_MILLIS = 200;

    private final LogSink logSink = new LogBridge();
    private final ThreadStateLocal threadStates = new ThreadStateLocal();
    private final SoftValueHolder softValue = new SoftValueHolder();
    /**
     * A daemon timer, so it does not keep the JVM running. Timer.cancel in stop discards any tasks
     * still scheduled on it.
     */
    private final Timer timer = new Timer("entry-events", true);
    private final EntrySource entrySource = new EntrySource();
    /**
     * Uses the timer and log sink declared above. Field initializers run in order, so both are
     * already set when this line runs. It gets ENTRY_DELAY_MILLIS as its delay.
     */
    private final EntryChangeLog entryChangeLog = new EntryChangeLog(timer, ENTRY_DELAY_MILLIS, logSink);
    private final ValueIndex valueIndex = new ValueIndex();
    private final ActionContext actionContext = new ActionContext();
    private final Template template;

    /** Creates the parts, installs the log sink and registers the entry listener; updates run on executor. */
    public SmallParts(java.util.concurrent.Executor documentExecutor) {
        // A static call on ConsistencyChecker, not tied to this instance.
        ConsistencyChecker.setLogSink(logSink);
        entrySource.addEntryListener(entryChangeLog);
        template = new Template(documentExecutor, actionContext);
    }

    public void stop() {
        timer.cancel();
    }

    public LogSink getLogSink() {
        return logSink;
    }

    /** The state of the calling thread. */
    public ThreadState getThreadState() {
        // Casts whatever the thread-local yields for the calling thread to ThreadState.
        return (ThreadState) threadStates.get();
    }

    public SoftValueHolder getSoftValue() {
        return softValue;
    }

    public EntrySource getEntrySource() {
        return entrySource;
    }

    public EntryChangeLog getEntryChangeLog() {
        return entryChangeLog;
    }

    public ValueIndex getValueIndex() {
        return valueIndex;
    }

    public Template getTemplate() {
        return template;
    }
}
