/*
 * Base of engine handles: a ChangeContext that stores a timeline position and announces each
 * change before applying it. The parent handle is not stored but read from the owner context on
 * each call.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model objects that the engine object types dispatch to. It is an event, step and curve
 * handle at once, so a descriptor's overloads for those handles all take it, the AbstractHandle one
 * being the most specific. A handle has a position on its timeline and is held by a parent handle. A
 * parameter may take it as an item.
 */
public abstract class AbstractHandle extends ChangeContext implements EventHandle, StepHandle, CurveHandle,
        ParameterSource2 {
    private double position;

    public double getPosition() {
        return position;
    }

    public void setPosition(double position) {
        // The change is announced while the field still holds the old value, with the key
        // "position" and this handle as the owner.
        beforePropertyChange("position", this, position);
        this.position = position;
    }

    /** The object that holds this handle, when it is a handle owner, else null. */
    public HandleOwner getParentHandle() {
        // Returns null both when there is no owner and when the owner is not a HandleOwner.
        return getOwnerContext() instanceof HandleOwner owner ? owner : null;
    }

    /** The before-change notice under its other name. */
    public void notifyPropertyChange(Object key, Object owner, Object value) {
        beforePropertyChange(key, owner, value);
    }
}
