/*
 * Base class that adds to ChangeContext a typed owner accessor, two entry points that announce a
 * coming property change, and abstract getters for the views a subclass must supply.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** Base of the parameters held by a parameter owner: their owner, their views of themselves and the change notices. */
public abstract class ParameterBase2 extends ChangeContext {
    /** The object that holds this parameter, or null while none holds it. */
    public ParameterOwner getOwner() {
        // The cast throws ClassCastException when the owner context is not a ParameterOwner; a
        // null context gives null.
        return (ParameterOwner) getOwnerContext();
    }

    public void recordDoubleChange(Object key, Object owner, double value) {
        // Both record methods forward to beforePropertyChange, and the primitive value is boxed on
        // the way.
        beforePropertyChange(key, owner, value);
    }

    public void recordBooleanChange(Object key, Object owner, boolean value) {
        beforePropertyChange(key, owner, value);
    }

    public abstract ParameterBase2 baseHandle();

    public abstract ObjectHandle objectHandle();

    public abstract ParameterSink sinkHandle();

    public abstract ChangeContext contextHandle();

    public abstract ParameterGroup getGroup();

    public abstract ParameterCatalog getCatalog();

    public abstract ParameterTree getTree();

    public abstract ParameterDirectory getDirectory();

    public abstract ParameterPanel getPanel();

    public abstract ParameterView getView();
}
