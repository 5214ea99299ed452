/*
 * Base for device-chain nodes that tracks its attachment through the owner context and keeps a
 * base name, a display label and an on/off state. Every setOwnerContext call refreshes the
 * attached flag, so the flag and getParentObject always match the context set last. Only base-name
 * changes pass through beforePropertyChange; the display label and the state are plain field
 * writes. A new element starts with empty names and its state on.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A device-chain node shown under a display label made from its base name. It knows whether it is
 * attached to a parent and whether its state is on; a disposed element is closed.
 */
public abstract class LabeledElement extends AbstractDeviceNode {
    /** Whether the element is held by a parent. */
    protected boolean attached;
    private String baseName = "";
    private String displayLabel = "";
    private boolean stateOn = true;

    @Override
    public void setOwnerContext(Object key, ChangeContext owner) {
        super.setOwnerContext(key, owner);
        // A null owner detaches the element and any non-null owner attaches it.
        attached = owner != null;
    }

    /** The parent that holds this element, or null. */
    public ChangeContext getParentObject() {
        return getOwnerContext();
    }

    public String getBaseName() {
        return baseName;
    }

    /** Stores the base name, recorded in the document's history. */
    protected void setBaseName(String baseName) {
        // The change is announced while the old name is still in the field, because the assignment
        // comes after the call.
        beforePropertyChange("base_name", this, baseName);
        this.baseName = baseName;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public boolean isStateOn() {
        return stateOn;
    }

    /** Stores the element's state: on or off. */
    public void applyState(boolean on) {
        stateOn = on;
    }

    public boolean isClosed() {
        return isDisposed();
    }

    /** The signal this element carries. */
    public abstract Signal getSignal();
}
