/*
 * Keeps its own copy of the slot list and an index into it. The move methods clamp the index to
 * the list's ends, getFocus reads it, and reset returns it to 0.
 */
package unnamed;

import java.util.List;

/** Moves the focus along a track's device slots, stopping at either end; its route is the focused slot. */
public class SlotNavigator implements RouteNavigator {
    private final List<DeviceSlot> slots;
    private int index;

    public SlotNavigator(List<DeviceSlot> slots) {
        // List.copyOf takes a snapshot, so later changes to the caller's list are not seen, and a
        // null element throws here.
        this.slots = List.copyOf(slots);
    }

    @Override
    public FocusTarget getFocus() {
        // An empty list has no focus, and the index stays 0 because moveNext's bound is then -1.
        return slots.isEmpty() ? null : slots.get(index);
    }

    @Override
    public void moveNext() {
        if (index < slots.size() - 1) {
            index++;
        }
    }

    @Override
    public void movePrevious() {
        if (index > 0) {
            index--;
        }
    }

    @Override
    public void reset() {
        index = 0;
    }
}
