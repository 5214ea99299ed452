/*
 * Gives signal sources and targets one forwarding method: notifyChange passes its three arguments,
 * in the same order, to beforePropertyChange.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model objects that can be the source or target of a signal.
 */
public abstract class SignalRef extends ChangeContext implements Signal, ValueTarget {

    /** The before-change notice of the generated setters: beforePropertyChange under another name. */
    public void notifyChange(Object param, Object owner, Object value) {
        beforePropertyChange(param, owner, value);
    }
}
