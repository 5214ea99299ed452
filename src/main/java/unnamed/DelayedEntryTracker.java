/*
 * Debounces add, remove and update calls into three entry sets. Every call cancels the pending
 * TimerTask and schedules a new one after the delay. The task that is still current when it runs
 * swaps the sets for empty ones under the lock and then passes them to onTick outside the lock.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Collects entry changes and hands them to its source's onTick as one batch once no change came for
 * the delay: each change restarts the wait, so a burst gives one batch.
 */
public class DelayedEntryTracker implements EntryTracker {
    private final TimedEventSource source;
    private final Timer timer;
    private final long delay;
    private Set<String> added = new LinkedHashSet<>();
    private Set<String> removed = new LinkedHashSet<>();
    private Set<String> changed = new LinkedHashSet<>();
    private TimerTask pending;

    public DelayedEntryTracker(TimedEventSource source, Timer timer, long delay) {
        this.source = source;
        this.timer = timer;
        this.delay = delay;
    }

    @Override
    public synchronized void add(String entry) {
        // After add and remove, an entry ends up in only one of added and removed. Add then remove
        // leaves it in removed, and remove then add leaves it in added.
        removed.remove(entry);
        added.add(entry);
        restart();
    }

    @Override
    public synchronized void remove(String entry) {
        added.remove(entry);
        changed.remove(entry);
        removed.add(entry);
        restart();
    }

    @Override
    public synchronized void update(String entry) {
        // An entry added in this batch is reported only as added. An update after a remove puts
        // the entry in changed as well as in removed.
        if (!added.contains(entry)) {
            changed.add(entry);
        }
        restart();
    }

    private void restart() {
        if (pending != null) {
            pending.cancel();
        }
        pending = new TimerTask() {
            @Override
            public void run() {
                tick(this);
            }
        };
        timer.schedule(pending, delay);
    }

    private void tick(TimerTask task) {
        EntryBatch batch;
        synchronized (this) {
            // A task that had started before a later call cancelled it finds it is no longer
            // pending and returns, so only the newest task emits a batch.
            if (task != pending) {
                return;
            }
            pending = null;
            // Set.copyOf gives unmodifiable copies without the LinkedHashSet order, and it throws
            // NullPointerException if a null entry was recorded.
            batch = new EntryBatch(Set.copyOf(added), Set.copyOf(removed), Set.copyOf(changed));
            added = new LinkedHashSet<>();
            removed = new LinkedHashSet<>();
            changed = new LinkedHashSet<>();
        }
        // onTick runs on the Timer thread without the lock, so new calls may already be filling
        // the next batch.
        source.onTick(batch);
    }
}
