package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreHandle;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of the model objects whose values may be stored as user settings: it finds a setting by
 * name in the settings it was given, and hands itself and its type out under every view.
 */
public abstract class ObjectBase extends TypeRef {
    private UserSettings settings;

    /** The settings this object's values are stored in. */
    public void useSettings(UserSettings settings) {
        this.settings = settings;
    }

    /** The setting of that name, or null when there is none (or no settings). */
    @SuppressWarnings("unchecked")
    protected <T> T findSetting(String name) {
        return settings == null ? null : (T) settings.find(name);
    }

    public boolean isReleased() {
        return isDisposed();
    }

    /** No invariants of its own; subclasses add theirs. */
    public void checkInvariants() throws InvariantFailedException {
    }

    public abstract TypeKind getTypeKind();

    public abstract ObjectBase getOwner();

    public abstract MetaBackend getTypeMeta();

    public abstract CoreHandle getCoreHandle();

    public abstract TypeDesc getTypeDesc();

    public abstract TypeRef getTypeRef();

    public abstract TypeInfo getTypeInfo();

    public abstract BaseSetting getCoreObject();

    public abstract ClassInfo getClassInfo();

    public abstract BaseNode getTypeBridge();

    public abstract HostAlias getTypeSchema();

    public abstract DelegateValue getTypeDelegate();

    public abstract ChangeContext getNativeHandle();

    public abstract ModelBackend getTypeSpec();
}
