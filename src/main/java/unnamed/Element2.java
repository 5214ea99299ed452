package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** Base of the named items: the notices before a value or a reference is stored, and registering with a parent. */
public abstract class Element2 extends ChangeContext {
    protected void recordValueChange(PropertyKey key, Object owner, Object value) {
        beforePropertyChange(key, owner, value);
    }

    protected void recordReferenceChange(PropertyKey key, Object owner, Object value, boolean adopts) {
        beforePropertyChange(key, owner, value, adopts);
    }

    /** Keeps the parent with this item. */
    protected void registerWithParent(Container parent) {
        adoptChild(parent);
    }
}
