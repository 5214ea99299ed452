package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the generated model objects: a setting and a node, so each hands itself out under every view. */
public abstract class ModelObject extends NodeObject implements DelegateValue {
    /** Type-wide listeners, by the event key of a type: they hear that event of every object. */
    private static final Map<Object, EventDispatcher> TYPE_LISTENERS = new ConcurrentHashMap<>();

    /** The object that holds this one (a parameter holds its property objects), or null. */
    public Object getOwner() {
        return getOwnerContext();
    }

    /** Fails when the object no longer holds: a disposed object keeps none of its invariants. */
    public void checkInvariants() throws InvariantFailedException {
        if (isDisposed()) {
            throw new InvariantFailedException(getClass().getSimpleName() + " is disposed");
        }
    }

    /** The listener hears the event under this key of every object of the type. */
    public static void addTypeListener(Object eventKey, ValueListener listener) {
        TYPE_LISTENERS.computeIfAbsent(eventKey, k -> new EventDispatcher()).addListener(listener);
    }

    public static void removeTypeListener(Object eventKey, ValueListener listener) {
        EventDispatcher dispatcher = TYPE_LISTENERS.get(eventKey);
        if (dispatcher != null) {
            dispatcher.removeListener(listener);
        }
    }

    /** Hands the event of source to the type-wide listeners of its key. */
    protected void fireTypeEvent(Object eventKey, Object source, Object event) {
        EventDispatcher dispatcher = TYPE_LISTENERS.get(eventKey);
        if (dispatcher != null) {
            dispatcher.fireEvent(event);
        }
    }

    /** Hook run when the object is created new rather than read; the base has nothing to set up. */
    protected void onInit() {
    }

    /** Reads the object's state from a document; the base keeps none of its own. */
    public void read(DocumentReader reader) throws InvalidDocumentException {
    }

    /** The before-change notice under its other name. */
    public void notifyFieldChange(Object key, Object owner, Object value) {
        beforePropertyChange(key, owner, value);
    }

    public void notifyPropertyChange(Object key, Object owner, Object value) {
        beforePropertyChange(key, owner, value);
    }
}
