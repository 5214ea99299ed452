/*
 * A singleton ServiceContext that builds its property keys once and hands them out through
 * getters, so every caller shares the same key objects. Two of the keys come from methods rather
 * than fields here, and the adapter performs no conversion.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** The context of the signal parameters: the keys of their properties, and their typed adapter. */
public final class RamonaContext extends ServiceContext implements OwnerType, EnvironmentType, ProviderType, MutableType {
    public static final RamonaContext INSTANCE = new RamonaContext();

    /**
     * Each key is built at construction from a name, a numeric id and a null third argument;
     * callers receive these exact instances on every call.
     */
    private final PropertyKey textProperty = new PropertyKey("text", 101, null);
    private final PropertyKey valueProperty = new PropertyKey("value", 102, null);
    private final PropertyKey minimumProperty = new PropertyKey("minimum", 103, null);
    private final PropertyKey maximumProperty = new PropertyKey("maximum", 104, null);
    private final PropertyKey offsetProperty = new PropertyKey("offset", 105, null);
    private final PropertyKey scaleProperty = new PropertyKey("scale", 106, null);
    private final PropertyKey curveProperty = new PropertyKey("curve", 108, null);
    private final PropertyKey sourceProperty = new PropertyKey("source", 109, null);

    /**
     * The private constructor leaves INSTANCE as the only object, so each getter returns the same
     * key across the program.
     */
    private RamonaContext() {
    }

    /** The adapter of a parameter: the parameter itself, as its typed view. */
    public ObjectHandle adapt(ObjectHandle parameter) {
        // Returns the argument itself, so null yields null and no copy is made.
        return parameter;
    }

    public PropertyKey getTextProperty() {
        return textProperty;
    }

    public PropertyKey getValueProperty() {
        return valueProperty;
    }

    public PropertyKey getMinimumProperty() {
        return minimumProperty;
    }

    public PropertyKey getMaximumProperty() {
        return maximumProperty;
    }

    public PropertyKey getOffsetProperty() {
        return offsetProperty;
    }

    public PropertyKey getScaleProperty() {
        return scaleProperty;
    }

    /** The enabled key of ParameterBase: one property, one key. */
    public PropertyKey getEnabledProperty() {
        // Delegates to enabledKey instead of a field here, so its result is whatever that method
        // returns; getTargetProperty works the same way through targetKey.
        return enabledKey();
    }

    public PropertyKey getCurveProperty() {
        return curveProperty;
    }

    public PropertyKey getSourceProperty() {
        return sourceProperty;
    }

    /** The target key of ParameterBase: one property, one key. */
    public PropertyKey getTargetProperty() {
        return targetKey();
    }
}
