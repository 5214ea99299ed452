/*
 * Holds a drum chain's play note and note range as ints, each with its own ListenerSet and its own
 * add/remove pair. The three constants are the ids passed with each change, so one listener
 * registered for several fields can tell them apart. All three setters share one pattern: keep the
 * old value, store the new one, and notify only when the value differs.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceObject;

/**
 * A chain of a drum device: the note that plays it and its note range. Each setter stores the value
 * and, when it changed, tells the listeners of that field with its id as the ref.
 */
public class DrumDeviceChain extends DeviceObject {
    /**
     * Passed as the first argument of fireValueChanged, ahead of the new value and the old one.
     */
    static final int PLAY_NOTE = 2277;
    static final int RANGE_START = 9946;
    static final int RANGE_END = 9947;

    /**
     * Package-private, so a direct write from inside the package skips the listeners that
     * setPlayNote notifies.
     */
    int playNote;
    private int rangeStart;
    private int rangeEnd;
    private int index;
    /**
     * There is one set per field, so a listener added for the play note hears no range changes.
     */
    private final ListenerSet playNoteListeners = new ListenerSet();
    private final ListenerSet rangeStartListeners = new ListenerSet();
    private final ListenerSet rangeEndListeners = new ListenerSet();

    public DrumDeviceChain() {
    }

    /** The chain's position among the chains of its drum device. */
    public int getIndex() {
        return index;
    }

    public int getPlayNote() {
        return playNote;
    }

    public void setPlayNote(int playNote) {
        // The old value is captured before the store so listeners get both values. Changing 36 to
        // 38 fires (PLAY_NOTE, 38, 36).
        int old = this.playNote;
        this.playNote = playNote;
        // Setting the current value again fires nothing.
        if (old != playNote) {
            playNoteListeners.fireValueChanged(PLAY_NOTE, playNote, old);
        }
    }

    /**
     * Does exactly what setPlayNote does; there is no separate path.
     */
    public void changePlayNote(int playNote) {
        setPlayNote(playNote);
    }

    public int getRangeStart() {
        return rangeStart;
    }

    /**
     * Start and end are set independently; neither setter compares its value with the other bound.
     */
    public void setRangeStart(int rangeStart) {
        int old = this.rangeStart;
        this.rangeStart = rangeStart;
        // Setting 40 over 40 notifies no one; setting 41 over it fires (RANGE_START, 41, 40).
        if (old != rangeStart) {
            rangeStartListeners.fireValueChanged(RANGE_START, rangeStart, old);
        }
    }

    public int getRangeEnd() {
        return rangeEnd;
    }

    public void setRangeEnd(int rangeEnd) {
        int old = this.rangeEnd;
        this.rangeEnd = rangeEnd;
        // Notifies only on a real change, with RANGE_END as the id.
        if (old != rangeEnd) {
            rangeEndListeners.fireValueChanged(RANGE_END, rangeEnd, old);
        }
    }

    public void addPlayNoteListener(ValueListener listener) {
        playNoteListeners.addListener(listener);
    }

    public void removePlayNoteListener(ValueListener listener) {
        playNoteListeners.removeListener(listener);
    }

    public void addRangeStartListener(ValueListener listener) {
        rangeStartListeners.addListener(listener);
    }

    public void removeRangeStartListener(ValueListener listener) {
        rangeStartListeners.removeListener(listener);
    }

    public void addRangeEndListener(ValueListener listener) {
        rangeEndListeners.addListener(listener);
    }

    public void removeRangeEndListener(ValueListener listener) {
        rangeEndListeners.removeListener(listener);
    }
}
