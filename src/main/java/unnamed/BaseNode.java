package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** Base of the model nodes; a view that the generated objects hand out of themselves. */
public abstract class BaseNode extends ChangeContext {
    public void prepareChange(Object key, Object owner, Object value, boolean adopts) {
        beforePropertyChange(key, owner, value, adopts);
    }
}
