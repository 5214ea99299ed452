/*
 * Gives every parameter its own PropertyObject, held under the shared static PROPERTIES key from
 * construction on and readable through getProperties.
 */
package unnamed;

/**
 * A parameter of the session (volume, pan, tempo): a signal parameter that owns the property object that
 * describes it, held under its properties key. It is bound to the session under its key.
 */
public class Param extends AdapterType {
    /** The key that a parameter holds its property object under. */
    public static final PropertyKey PROPERTIES = new PropertyKey("properties", 1, PropertyObjectDescriptor.INSTANCE);

    /**
     * There is one per Param, and it is the same instance the constructor holds under PROPERTIES.
     */
    private final PropertyObject properties = new PropertyObject();

    public Param() {
        // Runs in the constructor, so the property object is held before any caller sees the
        // parameter.
        hold(PROPERTIES, properties);
    }

    public PropertyObject getProperties() {
        return properties;
    }
}
