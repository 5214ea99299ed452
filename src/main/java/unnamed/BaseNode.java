package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the model nodes; a view that the generated objects hand out of themselves. A node holds
 * its child parameters by name.
 */
public abstract class BaseNode extends SignalRef {
    private final Map<String, Object> parameters = new ConcurrentHashMap<>();

    /** Holds a child parameter under its name: this node owns and adopts it, or holds the int setting. */
    public void addParameter(String name, Object parameter) {
        parameters.put(name, parameter);
        if (parameter instanceof IntegerParameter setting) {
            setting.setHolder(this);
        } else {
            ((ChangeContext) parameter).setOwnerContext(name, this);
            adoptChild(parameter);
        }
    }

    /** The child parameter held under the name, or null. */
    public Object findParameter(String name) {
        return parameters.get(name);
    }

    public void addChild(Object child) {
        adoptChild(child);
    }

    /** Hands an event of a node to the listeners of its event type, which hear it from every node. */
    protected void dispatchEvent(EventDispatcher type, Object source, Object event) {
        type.fireEvent(event);
    }

    /** Checks the node's invariants; the base has none. */
    public void checkInvariants() throws InvariantFailedException {
    }

    public void prepareChange(Object key, Object owner, Object value, boolean adopts) {
        beforePropertyChange(key, owner, value, adopts);
    }
}
