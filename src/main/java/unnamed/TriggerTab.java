/*
 * Keeps two independent pieces of state. The first is a boolean flag with its own listener set;
 * click, setToggled and writeToggled all change it through the one path that skips no-op changes.
 * The second is an optional slot assignment of index and id, which drives the display name. The
 * slot is set by assignSlot and cleared only by clearSlot with a matching id.
 */
package unnamed;

import java.util.UUID;

/**
 * A trigger control: a toggled flag that a click flips, and the slot it is assigned to. A change of
 * the flag is told to its listeners with the toggle member as ref.
 */
public class TriggerTab extends Handle {
    boolean toggled;
    private final ListenerSet toggledListeners = new ListenerSet();
    /**
     * -1 with a null id means no slot; getDisplayName tests only the id.
     */
    private int slotIndex = -1;
    private UUID slotId;

    /** A new tab whose flag holds the toggle member's default. */
    public static TriggerTab getDefault() {
        TriggerTab tab = new TriggerTab();
        // Set directly rather than through setToggled, so no listener notice is sent for the
        // default.
        tab.toggled = TriggerAtomModule.INSTANCE.getToggleControl().getDefaultValue();
        return tab;
    }

    public boolean isToggled() {
        return toggled;
    }

    /** Stores the flag and tells the listeners when it changed. */
    public void setToggled(boolean flag) {
        boolean old = toggled;
        // An unchanged value returns early, so listeners hear only real flips.
        if (old == flag) {
            return;
        }
        toggled = flag;
        toggledListeners.fireValueChanged(TriggerAtomModule.INSTANCE.getToggleControl(), flag, old);
    }

    public void writeToggled(boolean flag) {
        setToggled(flag);
    }

    /** Adds a listener of the flag. */
    public void setListener(ValueListener listener) {
        toggledListeners.addListener(listener);
    }

    public void writeListener(ValueListener listener) {
        setListener(listener);
    }

    /** Flips the flag. */
    public void click() {
        setToggled(!toggled);
    }

    /** "Trigger", followed by the slot number once the tab is assigned to a slot. */
    public String getDisplayName() {
        // The index counts from zero and the name from one: index 2 shows "Trigger 3".
        return slotId == null ? "Trigger" : "Trigger " + (slotIndex + 1);
    }

    public Boolean getValue() {
        return toggled;
    }

    public void assignSlot(int index, UUID id) {
        slotIndex = index;
        slotId = id;
    }

    /** Clears the slot when the tab is assigned to the one with this id. */
    public void clearSlot(UUID id) {
        // A tab assigned to another slot, or to none, keeps its state.
        if (id.equals(slotId)) {
            slotIndex = -1;
            slotId = null;
        }
    }

    /** The id of the slot the tab is assigned to, or null. */
    public UUID getSlotId() {
        return slotId;
    }
}
