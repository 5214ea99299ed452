/*
 * Abstract ChangeContext whose beforeFieldChange forwards its three arguments unchanged to
 * beforePropertyChange.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** Base of the model nodes that record their field changes. */
public abstract class ModelNode extends ChangeContext {
    public void beforeFieldChange(Object key, Object owner, Object value) {
        beforePropertyChange(key, owner, value);
    }
}
