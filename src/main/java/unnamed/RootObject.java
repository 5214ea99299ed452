/*
 * One flag guards the life cycle. init, attach and restore each call startLifeCycle, which throws
 * IllegalStateException if the flag is already set and otherwise sets it, so only one of them can
 * succeed per instance. attach also stores the context under the object's owner key. By default
 * there is no evaluator: hasEvaluator is false and getEvaluator is null, while createEvaluator
 * builds one over this object for subclasses to use.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.expression.eval.Evaluator;
import com.drarovan.ramona.serial.SerialReader;

/**
 * Base of the root objects of generated types. Its life cycle takes one of three paths, once: init for a
 * new object, attach when it enters a context, restore after a read; then it is binding-ready.
 */
public abstract class RootObject extends ModelObject {
    /**
     * False until the first life-cycle call; nothing here resets it, so a second init, attach or
     * restore always throws.
     */
    private boolean bindingReady;

    /** Sets up a new object. */
    protected void init() {
        startLifeCycle();
    }

    /** Enters the context: the object is held there under its key. */
    public void attach(ChangeContext context) {
        // The flag is checked before the owner context is set, so a repeated attach throws without
        // changing the stored context.
        startLifeCycle();
        setOwnerContext(getOwnerKey(), context);
    }

    /** Rebuilds what a read does not restore. */
    public void restore(SerialReader source) {
        // Marks the object binding-ready after a read; an object already started by init or attach
        // throws here.
        startLifeCycle();
    }

    private void startLifeCycle() {
        // Example: calling init and then attach on one object; init sets the flag, and attach
        // finds it true and throws with the class's simple name.
        if (bindingReady) {
            throw new IllegalStateException("the life cycle of " + getClass().getSimpleName() + " already began");
        }
        bindingReady = true;
    }

    /** True once init, attach or restore ran. */
    public boolean isBindingReady() {
        return bindingReady;
    }

    public boolean hasEvaluator() {
        return false;
    }

    /** The evaluator of this object; the base has none. */
    public Evaluator getEvaluator() {
        return null;
    }

    protected Evaluator createEvaluator() {
        return new Evaluator(this);
    }

    protected void resetEvaluator() {
    }

    public void validate() throws InvariantFailedException {
    }

    public abstract RootType getRootHost();

    public abstract RootObject getRootApi();

    public abstract HandleType getOwnerType();

    public abstract ObjectHandle getObjectHandle();

    public abstract BindingType getBindingHost();

    public abstract BindingObject getBindingApi();

    public abstract SchemaType getSchemaHost();

    public abstract SchemaObject getSchemaApi();

    public abstract SettingType getSettingHost();

    public abstract SettingObject getSettingApi();

    public abstract EnvType getEnvHost();

    public abstract EnvObject getEnvApi();

    public abstract CoreType getCoreHost();

    public abstract com.drarovan.ramona.core.CoreObject getCoreApi();

    public abstract BaseSettingType getTypeInfo();

    public abstract BaseSetting getBaseSetting();

    public abstract BaseNodeType getClassInfo();

    public abstract BaseNode getBaseNode();

    public abstract DelegateValueType getHostAlias();

    public abstract DelegateValue getDelegateValue();

    public abstract ChangeContext getChangeContext();

    public abstract ChangeContextType getMutableType();
}
