/*
 * Adapts DocumentNode to the Element interface through thin forwarding methods. attach and
 * getParent map to the owner context, adopt to adoptChild and isDispatching to isNotifying. The
 * notify methods map to beforePropertyChange, and notifyEvent to fireTypeEvent. getNode and
 * getTypeRegistry always go through the shared TypeRegistry.instance, and mixerBase climbs the
 * owner chain one context at a time.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.Element;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.StateReader;

/**
 * Base of the document nodes that a parent holds under a key: the life-cycle hooks, and the notices
 * that a node gives before its lists, references and flags change (recorded in the undo history
 * unless a bracket records the change already).
 */
public abstract class AbstractNode extends DocumentNode implements Element {
    protected AbstractNode() {
    }

    /** Hook when a node read from a document enters its change context. */
    public void enterContext(ChangeContext context) {
    }

    /** Hook after the node's state was read. */
    public void readState(StateReader reader) {
    }

    /**
     * Only delegates to DocumentNode.read; neither enterContext nor readState is called from here.
     */
    public void read(StateReader reader) throws InvalidDocumentException {
        super.read(reader);
    }

    /** The type registry of the document nodes. */
    public TypeRegistry getTypeRegistry() {
        return TypeRegistry.instance;
    }

    /** This node as its type hands it out. */
    public Element getNode() {
        // The cast assumes the registry resolves every node to an Element; any other result throws
        // ClassCastException.
        return (Element) getTypeRegistry().resolve(this);
    }

    /** The node that holds this one, or null when it is detached. */
    public ChangeContext getParent() {
        return getOwnerContext();
    }

    /** Holds this node under the key of its parent; (null, null) detaches it. */
    public void attach(PropertyKey key, ChangeContext parent) {
        setOwnerContext(key, parent);
    }

    public void adopt(Object child) {
        adoptChild(child);
    }

    public boolean isDispatching() {
        return isNotifying();
    }

    protected void notifyChanging(PropertyKey key, Object owner, Object value, boolean adopts) {
        beforePropertyChange(key, owner, value, adopts);
    }

    protected void notifyChanging(PropertyKey key, Object owner, boolean value) {
        beforePropertyChange(key, owner, value);
    }

    /** Before a node is inserted into the list under key: the new value told is the node. */
    protected void notifyAdding(PropertyKey key, Object owner, Object node, int index) {
        // index is not passed on: the notice carries only the key, the owner and the node as the
        // new value.
        beforePropertyChange(key, owner, node);
    }

    /** Before a node is removed from the list under key: the new value told is none. */
    protected void notifyRemoving(PropertyKey key, Object owner, Object node, int index, boolean flag) {
        // node and index are dropped, and flag goes in the fourth position, the one notifyChanging
        // uses for adopts.
        beforePropertyChange(key, owner, null, flag);
    }

    protected void notifyClearing(PropertyKey key, Object owner) {
        beforePropertyChange(key, owner, null);
    }

    protected void notifyEvent(PropertyKey key, Object owner, Object event) {
        fireTypeEvent(key, owner, event);
    }

    /** The mixer the node belongs to: the nearest owner that is one, or null. */
    public MixerBase mixerBase() {
        // Starts at the direct owner, so a node that is itself a MixerBase is never returned for
        // itself; a detached node gets null at once.
        for (ChangeContext owner = getOwnerContext(); owner != null; owner = owner.getOwnerContext()) {
            if (owner instanceof MixerBase mixer) {
                return mixer;
            }
        }
        return null;
    }
}
