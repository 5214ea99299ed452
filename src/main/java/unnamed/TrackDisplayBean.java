/*
 * All three settings follow the same pattern: a getter, a ref naming the field to the undo system,
 * a set method and an apply method. The set method wraps apply in an undo record and commit when
 * the object has an undo context. The apply method makes the change and notifies. apply returns
 * early when the clamped or given value equals the stored one, so beforePropertyChange and the
 * listeners run only for real changes.
 */
package unnamed;

import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.NodeRef;
import com.drarovan.ramona.core.UndoContext;

/**
 * The display settings of one track or track group: its height, mixer width and cursor slot. A
 * setter records the change in the document's history, then applies it; apply clamps the value to
 * its setting's range, stores it and tells the listeners (ref, new, old).
 */
public class TrackDisplayBean extends SettingsObject {
    /** The height setting, channel 46, which the display settings take from their base group. */
    public static final IntegerParameter HEIGHT = new IntegerParameter("height", 46, SettingsGroup.ROOT, 40, 0, 0,
            Short.MAX_VALUE);

    /**
     * Read through getFlags; nothing in this class writes it.
     */
    int flags;
    int height = HEIGHT.getDefaultValue();
    /**
     * Starts at the mixer width setting's default, narrowed to a short for storage.
     */
    short mixerWidth = (short) (int) TrackDisplaySettings.INSTANCE.getMixerWidth().getDefaultValue();
    CursorSlot trackCursorSlot;
    private final ListenerSet heightListeners = new ListenerSet();
    private final ListenerSet mixerWidthListeners = new ListenerSet();
    private final ListenerSet trackCursorSlotListeners = new ListenerSet();

    public int getFlags() {
        return flags;
    }

    public int getHeight() {
        return height;
    }

    public IntParamRef heightParam() {
        return new IntParamRef(this, HEIGHT);
    }

    public void setHeight(int value) {
        // With no undo context the value is still applied, just not recorded.
        UndoContext undo = UndoContext.of(this);
        if (undo != null) {
            undo.record(heightParam(), value);
        }
        // Recording comes before applying and commit after it, so the change falls between the two
        // calls.
        applyHeight(value);
        if (undo != null) {
            undo.commit();
        }
    }

    public void applyHeight(int value) {
        // Comparing after clamping means that a request which clamps to the current height is
        // dropped with no notice.
        int clamped = HEIGHT.clamp(value);
        if (clamped == height) {
            return;
        }
        // Called while the old value is still stored, and given the value about to be stored.
        beforePropertyChange(HEIGHT, this, clamped);
        int oldValue = height;
        height = clamped;
        // A fresh ref is made for each notice; listeners get the new value first, then the old
        // one.
        heightListeners.fireValueChanged(heightParam(), clamped, oldValue);
    }

    public void addHeightListener(ValueListener listener) {
        heightListeners.addListener(listener);
    }

    public void removeHeightListener(ValueListener listener) {
        heightListeners.removeListener(listener);
    }

    public int getMixerWidth() {
        return mixerWidth;
    }

    public IntParamRef mixerWidthParam() {
        return new IntParamRef(this, TrackDisplaySettings.INSTANCE.getMixerWidth());
    }

    public void setMixerWidth(int value) {
        UndoContext undo = UndoContext.of(this);
        if (undo != null) {
            undo.record(mixerWidthParam(), value);
        }
        applyMixerWidth(value);
        if (undo != null) {
            undo.commit();
        }
    }

    /** Clamps the width to the mixer width setting's range, 10 to 5000. */
    public void applyMixerWidth(int value) {
        IntegerParameter setting = TrackDisplaySettings.INSTANCE.getMixerWidth();
        int clamped = setting.clamp(value);
        if (clamped == mixerWidth) {
            return;
        }
        beforePropertyChange(setting, this, clamped);
        int oldValue = mixerWidth;
        // Stored as a short, while the listeners are given the clamped int.
        mixerWidth = (short) clamped;
        mixerWidthListeners.fireValueChanged(mixerWidthParam(), clamped, oldValue);
    }

    public void addMixerWidthListener(ValueListener listener) {
        mixerWidthListeners.addListener(listener);
    }

    public void removeMixerWidthListener(ValueListener listener) {
        mixerWidthListeners.removeListener(listener);
    }

    public CursorSlot getTrackCursorSlot() {
        return trackCursorSlot;
    }

    public NodeRef trackCursorSlotParam() {
        return new NodeRef(this, TrackDisplaySettings.INSTANCE.getTrackCursorSlot());
    }

    public void setTrackCursorSlot(SlotHandle slot) {
        UndoContext undo = UndoContext.of(this);
        if (undo != null) {
            undo.record(trackCursorSlotParam(), slot);
        }
        // The slot passed in must be a CursorSlot; the cast fails otherwise.
        applyTrackCursorSlot((CursorSlot) slot);
        if (undo != null) {
            undo.commit();
        }
    }

    public void applyTrackCursorSlot(CursorSlot slot) {
        // Compared by identity, and null counts as a value, so clearing an already empty slot does
        // nothing.
        if (slot == trackCursorSlot) {
            return;
        }
        beforePropertyChange(TrackDisplaySettings.INSTANCE.getTrackCursorSlot(), this, slot);
        CursorSlot oldValue = trackCursorSlot;
        trackCursorSlot = slot;
        trackCursorSlotListeners.fireValueChanged(trackCursorSlotParam(), slot, oldValue);
    }

    public void addTrackCursorSlotListener(ValueListener listener) {
        trackCursorSlotListeners.addListener(listener);
    }

    public void removeTrackCursorSlotListener(ValueListener listener) {
        trackCursorSlotListeners.removeListener(listener);
    }
}
