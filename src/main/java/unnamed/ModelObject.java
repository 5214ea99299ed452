package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.DocumentReader;

/** Base of the generated model objects: a setting and a node, so each hands itself out under every view. */
public abstract class ModelObject extends BaseSetting implements DelegateValue {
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

    /** Holds this object under the key of its owner: setOwnerContext under its other name. */
    public void attach(Object key, ChangeContext owner) {
        setOwnerContext(key, owner);
    }
}
