/*
 * Singleton holder of three PropertyKey objects, named name, uuid and parent with ids 1, 2 and 3,
 * each built with this instance as owner. The accessors return those same objects on every call.
 * resolve returns its argument unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** Type descriptor of the named items (tracks): their name, UUID and parent properties. */
public class Environment extends Session implements Root, Registry, Controller {
    /**
     * Created when the class loads, so the three keys below exist from then on.
     */
    public static final Environment INSTANCE = new Environment();

    private final PropertyKey nameProperty = new PropertyKey("name", 1, this);
    private final PropertyKey uuidProperty = new PropertyKey("uuid", 2, this);
    private final PropertyKey parentProperty = new PropertyKey("parent", 3, this);

    /**
     * Protected, so only subclasses and this package can create instances beyond INSTANCE.
     */
    protected Environment() {
    }

    /** The object as this type hands it out: itself, typed as its handle. */
    public ObjectHandle resolve(ObjectHandle object) {
        return object;
    }

    public PropertyKey nameProperty() {
        return nameProperty;
    }

    public PropertyKey uuidProperty() {
        return uuidProperty;
    }

    public PropertyKey parentProperty() {
        return parentProperty;
    }
}
