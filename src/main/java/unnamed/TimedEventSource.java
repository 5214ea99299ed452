/*
 * Forwards entry notifications, by name only, to a DelayedEntryTracker built from the given timer
 * and delay. Subclasses implement onTick to handle an EntryBatch.
 */
package unnamed;

import java.util.Timer;

public abstract class TimedEventSource
    implements EntryListener
{

    public TimedEventSource(Timer timer, long delay)
    {
        handler = new DelayedEntryTracker(this, timer, delay);
    }

    protected abstract void onTick(EntryBatch batch);

    public void entryAdded(EntrySource source, String name)
    {
        handler.add(name);
    }

    public void entryRemoved(EntrySource source, String name)
    {
        handler.remove(name);
    }

    public void entryChanged(EntrySource source, String name)
    {
        handler.update(name);
    }

    // A rename drops the old entry and adds the new one
    public void entryRenamed(EntrySource source, String oldName, String newName)
    {
        // If oldName equals newName, this order leaves the entry added.
        handler.remove(oldName);
        handler.add(newName);
    }

    private final EntryTracker handler;
}
