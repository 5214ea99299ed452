package unnamed;

import java.util.Timer;

/**
 * Forwards entry events to a DelayedEntryTracker built with the given timer and delay.
 */
public abstract class TimedEventSource
    implements EntryListener
{

    public TimedEventSource(Timer timer, long delay)
    {
        handler = new DelayedEntryTracker(this, timer, delay);
    }

    protected abstract void onTick(EntryBatch batch);

    public void entryAdded(EntrySource source, String s)
    {
        handler.add(s);
    }

    public void entryRemoved(EntrySource source, String s)
    {
        handler.remove(s);
    }

    public void entryChanged(EntrySource source, String s)
    {
        handler.update(s);
    }

    // A rename drops the old entry and adds the new one
    public void entryRenamed(EntrySource source, String s, String s1)
    {
        // Removal comes first, so renaming an entry to its own name leaves it present.
        handler.remove(s);
        handler.add(s1);
    }

    private final EntryTracker handler;
}
