package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A device node with a display label built from a base name; its state (open or closed) and its
 * attachment are kept here for the label's suffix and checks.
 */
public abstract class LabeledElement extends AbstractDeviceNode {
    protected boolean attached;
    private String baseName = "";
    private String displayLabel = "";
    private boolean open = true;

    /** Applies the node's state: true opens it, false closes it. */
    protected void applyState(boolean state) {
        open = state;
    }

    public boolean isClosed() {
        return !open;
    }

    public String getBaseName() {
        return baseName;
    }

    protected void setBaseName(String name) {
        baseName = name;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String label) {
        displayLabel = label;
    }

    /** The object that holds this node. */
    public ChangeContext getParentObject() {
        return getOwnerContext();
    }

    public abstract Signal getSignal();
}
