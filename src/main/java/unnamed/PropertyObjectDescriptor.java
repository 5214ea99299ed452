/*
 * Describes property objects through one shared descriptor holding twenty property keys: a name
 * key and nineteen numeric keys for view, geometry and audio settings such as zoom, pan, volume
 * and mix. Each key is created with the descriptor, carries a fixed id and this type as its owner,
 * and its accessor returns that same key object. copy hands an object handle back unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** Type descriptor of the property objects: the name and the nineteen doubles. */
public class PropertyObjectDescriptor extends ObjectType implements ObjectInfo, KindDescriptor, BaseDescriptor {
    /**
     * Created when the class loads; the constructor is protected, so subclasses can create further
     * descriptors, each with its own set of keys.
     */
    public static final PropertyObjectDescriptor INSTANCE = new PropertyObjectDescriptor();

    /**
     * The name key takes id 1; the nineteen numeric keys take ids 2 through 20 in declaration
     * order.
     */
    private final PropertyKey nameProperty = new PropertyKey("name", 1, this);
    private final PropertyKey zoomProperty = new PropertyKey("zoom", 2, this);
    private final PropertyKey panProperty = new PropertyKey("pan", 3, this);
    private final PropertyKey tiltProperty = new PropertyKey("tilt", 4, this);
    private final PropertyKey rollProperty = new PropertyKey("roll", 5, this);
    private final PropertyKey scaleProperty = new PropertyKey("scale", 6, this);
    private final PropertyKey opacityProperty = new PropertyKey("opacity", 7, this);
    private final PropertyKey widthProperty = new PropertyKey("width", 8, this);
    private final PropertyKey heightProperty = new PropertyKey("height", 9, this);
    private final PropertyKey depthProperty = new PropertyKey("depth", 10, this);
    private final PropertyKey offsetProperty = new PropertyKey("offset", 11, this);
    private final PropertyKey volumeProperty = new PropertyKey("volume", 12, this);
    private final PropertyKey pitchProperty = new PropertyKey("pitch", 13, this);
    private final PropertyKey gainProperty = new PropertyKey("gain", 14, this);
    private final PropertyKey speedProperty = new PropertyKey("speed", 15, this);
    private final PropertyKey delayProperty = new PropertyKey("delay", 16, this);
    private final PropertyKey feedbackProperty = new PropertyKey("feedback", 17, this);
    private final PropertyKey mixProperty = new PropertyKey("mix", 18, this);
    private final PropertyKey levelProperty = new PropertyKey("level", 19, this);
    /**
     * balance is the last key, at id 20, so the next unused id here is 21.
     */
    private final PropertyKey balanceProperty = new PropertyKey("balance", 20, this);

    protected PropertyObjectDescriptor() {
        // Registers the type as property_object with id 9003.
        super("property_object", 9003);
    }

    /** The object as this type hands it out: itself, typed as its handle. */
    public ObjectHandle copy(ObjectHandle object) {
        // Returns the argument itself; no new object is made, and null gives null.
        return object;
    }

    /**
     * Each accessor returns its key field, so repeated calls give the same object.
     */
    public PropertyKey nameProperty() {
        return nameProperty;
    }

    public PropertyKey zoomProperty() {
        return zoomProperty;
    }

    public PropertyKey panProperty() {
        return panProperty;
    }

    public PropertyKey tiltProperty() {
        return tiltProperty;
    }

    public PropertyKey rollProperty() {
        return rollProperty;
    }

    public PropertyKey scaleProperty() {
        return scaleProperty;
    }

    public PropertyKey opacityProperty() {
        return opacityProperty;
    }

    public PropertyKey widthProperty() {
        return widthProperty;
    }

    public PropertyKey heightProperty() {
        return heightProperty;
    }

    public PropertyKey depthProperty() {
        return depthProperty;
    }

    public PropertyKey offsetProperty() {
        return offsetProperty;
    }

    public PropertyKey volumeProperty() {
        return volumeProperty;
    }

    public PropertyKey pitchProperty() {
        return pitchProperty;
    }

    public PropertyKey gainProperty() {
        return gainProperty;
    }

    public PropertyKey speedProperty() {
        return speedProperty;
    }

    public PropertyKey delayProperty() {
        return delayProperty;
    }

    public PropertyKey feedbackProperty() {
        return feedbackProperty;
    }

    public PropertyKey mixProperty() {
        return mixProperty;
    }

    public PropertyKey levelProperty() {
        return levelProperty;
    }

    public PropertyKey balanceProperty() {
        return balanceProperty;
    }
}
