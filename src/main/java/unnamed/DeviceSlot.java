/*
 * A device-chain slot node whose only state is a label, which starts empty; newSlot builds a blank
 * slot.
 */
package unnamed;

/** A slot of a track's device chain, shown under its label; it owns the envelopes of its device and takes the focus. */
public class DeviceSlot extends BaseNode implements EnvelopeOwner, FocusTarget {
    private String label = "";

    public static DeviceSlot newSlot() {
        return new DeviceSlot();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        // The notice is sent before the assignment, so at that moment the field still holds the
        // old label.
        beforePropertyChange("label", this, label);
        this.label = label;
    }
}
