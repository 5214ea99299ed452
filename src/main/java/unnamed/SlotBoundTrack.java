/*
 * Wraps a track in a slot binding that reports slot changes to its own listeners. create builds
 * the wrapper and sets the slot through the base class, whose attach and detach hooks this class
 * extends. Each hook first runs the base behaviour and then fires one change: the slot is the new
 * value on attach and the old value on detach.
 */
package unnamed;

/**
 * A track bound to its slot or scene: it announces the slot to its slot listeners when it attaches and
 * detaches, and shows it to expressions as "slot_or_scene".
 */
public class SlotBoundTrack extends SlotBoundBase {
    /**
     * Listeners owned by this binding alone, told about every attach and detach.
     */
    private final ListenerSet slotListeners = new ListenerSet();
    private final Track track;

    private SlotBoundTrack(Track track) {
        this.track = track;
    }

    /** Binds the track to the slot; the slot is set before the binding attaches. */
    public static SlotBoundTrack create(Track track, Slot slot) {
        // The constructor is private, so create is the only way to build one, and the slot is
        // always set right after construction.
        SlotBoundTrack bound = new SlotBoundTrack(track);
        bound.setSlot(slot);
        return bound;
    }

    @Override
    public Track getTrack() {
        return track;
    }

    @Override
    public TrackType getOwner() {
        return TrackType.INSTANCE;
    }

    @Override
    public boolean requiresSlot() {
        return true;
    }

    @Override
    protected void onSlotAttached(Slot slot) {
        super.onSlotAttached(slot);
        // Old value null and new value the slot, so listeners see a change from no slot to this
        // one.
        slotListeners.fireValueChanged(getSlotOrScene(), slot, null);
    }

    @Override
    protected void onSlotDetached(Slot slot) {
        super.onSlotDetached(slot);
        // The mirror of attach: new value null and old value the slot that left.
        slotListeners.fireValueChanged(getSlotOrScene(), null, slot);
    }

    public void addSlotListener(ValueListener listener) {
        slotListeners.addListener(listener);
    }

    public void removeSlotListener(ValueListener listener) {
        slotListeners.removeListener(listener);
    }
}
