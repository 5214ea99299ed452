package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Stand-in for the audio engine, a host that this project does not rebuild. It runs no audio
 * graph: it only knows whether it is active, tells its listeners of its events, renders silence
 * of the length asked for, and counts the refreshes asked of it after clip events change. The
 * session binds it as its audio engine component.
 */
public class AudioEngine extends ChangeContext {
    private final ListenerSet eventListeners = new ListenerSet();
    private boolean active;
    private int refreshCount;

    public void start() {
        active = true;
    }

    /**
     * Deactivates the engine and posts LocalEngineDeactivatedEvent, with its payload, to the event
     * listeners; a second stop does nothing.
     */
    public void stop() {
        if (!active) {
            return;
        }
        active = false;
        eventListeners.fireValueChanged(LocalEngineDeactivatedEvent.INSTANCE,
                LocalEngineDeactivatedEvent.INSTANCE.getDefaultInstance(), null);
    }

    public boolean isActive() {
        return active;
    }

    /** The listener gets each engine event as a ChangeEvent whose ref is the event's class. */
    public void addEventListener(ValueListener listener) {
        eventListeners.addListener(listener);
    }

    public void removeEventListener(ValueListener listener) {
        eventListeners.removeListener(listener);
    }

    /** Renders the given number of frames of the mix: silence, since no graph runs here. */
    public float[] render(int frames) {
        return new float[frames];
    }

    /** Re-reads the clip processors' events; with no graph to rebuild, the stand-in only counts the calls. */
    public synchronized void refresh() {
        refreshCount++;
    }

    public synchronized int getRefreshCount() {
        return refreshCount;
    }
}
