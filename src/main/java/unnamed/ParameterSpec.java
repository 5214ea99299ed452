/*
 * Describes the parameter settings type through one shared descriptor that owns seventeen property
 * keys for zoom, pixel and dip sizes, resizing and UI flags such as enabled, visible, armed and
 * focused. Each key is created with the descriptor, carries a fixed numeric id and this descriptor
 * as its owner, and its accessor hands back that same key object. copy passes an object handle
 * through unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** The type of the parameters' UI settings: the keys of their properties, and their typed view. */
public final class ParameterSpec extends ObjectType
        implements BaseSettingSpec, ObjectHandleSpec, ModelElementSpec, ModelObjectSpec, CoreObjectSpec {
    /**
     * Created once when the class loads; the constructor is private, so this is the only instance
     * and every caller sees the same keys.
     */
    public static final ParameterSpec INSTANCE = new ParameterSpec();

    /**
     * Key ids run from 2 to 18 in declaration order, after the id 1 that the type itself takes in
     * the constructor; a new key needs an id not yet used here.
     */
    private final PropertyKey zoomKey = new PropertyKey("zoom", 2, this);
    private final PropertyKey pixelWidthKey = new PropertyKey("pixel_width", 3, this);
    private final PropertyKey dipWidthKey = new PropertyKey("dip_width", 4, this);
    private final PropertyKey pixelHeightKey = new PropertyKey("pixel_height", 5, this);
    private final PropertyKey dipHeightKey = new PropertyKey("dip_height", 6, this);
    private final PropertyKey horizResizingKey = new PropertyKey("horiz_resizing", 7, this);
    private final PropertyKey enabledKey = new PropertyKey("enabled", 8, this);
    private final PropertyKey visibleKey = new PropertyKey("visible", 9, this);
    private final PropertyKey vertResizingKey = new PropertyKey("vert_resizing", 10, this);
    private final PropertyKey pinnedKey = new PropertyKey("pinned", 11, this);
    private final PropertyKey selectableKey = new PropertyKey("selectable", 12, this);
    private final PropertyKey modeKey = new PropertyKey("mode", 13, this);
    private final PropertyKey stateKey = new PropertyKey("state", 14, this);
    private final PropertyKey armedKey = new PropertyKey("armed", 15, this);
    private final PropertyKey soloedKey = new PropertyKey("soloed", 16, this);
    private final PropertyKey selectedKey = new PropertyKey("selected", 17, this);
    private final PropertyKey focusedKey = new PropertyKey("focused", 18, this);

    /**
     * The type registers under the name parameter_settings with id 1.
     */
    private ParameterSpec() {
        super("parameter_settings", 1);
    }

    /** The typed view of a parameter: the parameter itself. */
    public ObjectHandle copy(ObjectHandle parameter) {
        // Returns the argument itself, so null in gives null out and no new object is made.
        return parameter;
    }

    /**
     * Every accessor returns the key field created with the instance, so repeated calls give the
     * same object.
     */
    public PropertyKey zoomProperty() {
        return zoomKey;
    }

    public PropertyKey pixelWidthProperty() {
        return pixelWidthKey;
    }

    public PropertyKey dipWidthProperty() {
        return dipWidthKey;
    }

    public PropertyKey pixelHeightProperty() {
        return pixelHeightKey;
    }

    public PropertyKey dipHeightProperty() {
        return dipHeightKey;
    }

    public PropertyKey horizResizingProperty() {
        return horizResizingKey;
    }

    public PropertyKey enabledProperty() {
        return enabledKey;
    }

    public PropertyKey visibleProperty() {
        return visibleKey;
    }

    public PropertyKey vertResizingProperty() {
        return vertResizingKey;
    }

    public PropertyKey pinnedProperty() {
        return pinnedKey;
    }

    public PropertyKey selectableProperty() {
        return selectableKey;
    }

    public PropertyKey modeProperty() {
        return modeKey;
    }

    public PropertyKey stateProperty() {
        return stateKey;
    }

    public PropertyKey armedProperty() {
        return armedKey;
    }

    public PropertyKey soloedProperty() {
        return soloedKey;
    }

    public PropertyKey selectedProperty() {
        return selectedKey;
    }

    public PropertyKey focusedProperty() {
        return focusedKey;
    }
}
