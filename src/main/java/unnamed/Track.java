package unnamed;

/**
 * A track bound to its slot or scene: it announces the slot to its slot listeners when it attaches and
 * detaches, and shows it to expressions as "slot_or_scene".
 */
public class Track extends SlotBoundBase {
    private final ListenerSet slotListeners = new ListenerSet();

    /** Creates a track on the slot; the slot is set before the track attaches. */
    public static Track create(Slot slot) {
        Track track = new Track();
        track.setSlot(slot);
        return track;
    }

    @Override
    public Track getTrack() {
        return this;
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
        slotListeners.fireValueChanged(getSlotOrScene(), slot, null);
    }

    @Override
    protected void onSlotDetached(Slot slot) {
        super.onSlotDetached(slot);
        slotListeners.fireValueChanged(getSlotOrScene(), null, slot);
    }

    public void addSlotListener(ValueListener listener) {
        slotListeners.addListener(listener);
    }

    public void removeSlotListener(ValueListener listener) {
        slotListeners.removeListener(listener);
    }
}
