/*
 * Extends TimedEventSource, which calls onTick with each batch. Each batch is logged under
 * "entries" and also kept, along with a count of ticks, for later reads.
 */
package unnamed;

import java.util.Timer;

/** The debounced entry listener that the boot registers: it logs each batch of entry changes. */
public class EntryChangeLog extends TimedEventSource {
    private final LogSink log;
    /**
     * Volatile so that another thread calling getLastBatch sees the batch stored by the tick.
     */
    private volatile EntryBatch lastBatch;
    private volatile int tickCount;

    public EntryChangeLog(Timer timer, long delay, LogSink log) {
        super(timer, delay);
        this.log = log;
    }

    @Override
    protected void onTick(EntryBatch batch) {
        // Stored before logging, so getLastBatch shows the batch even if logInfo throws.
        lastBatch = batch;
        tickCount++;
        // The Set values are written out through their toString, for example "added [a], removed
        // [], changed [b]".
        log.logInfo("entries", "added " + batch.added() + ", removed " + batch.removed() + ", changed " + batch.changed());
    }

    /** The last batch logged, or null before the first. */
    public EntryBatch getLastBatch() {
        return lastBatch;
    }

    public int getTickCount() {
        return tickCount;
    }
}
