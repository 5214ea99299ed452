/*
 * Holds a track cursor's slot index, which is set once at construction and returned by getIndex.
 */
package unnamed;

/** The slot a track cursor rests on: its index in the track's list. */
public class CursorSlot extends BaseNode implements SlotHandle {
    private final int index;

    public CursorSlot(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
