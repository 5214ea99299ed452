/*
 * Singleton type "core_parameter", numbered 0, that builds its nine member descriptors once,
 * numbered 1 to 9 and each naming this type as owner; the accessors return those same objects on
 * every call.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** The descriptors of the core parameters: the keys of their nine properties. */
public class ParameterDescriptors extends ObjectType implements DescriptorBase, DescriptorRoot, DescriptorFactory,
        DescriptorSource, DescriptorProvider, DescriptorBackend {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final ParameterDescriptors INSTANCE = new ParameterDescriptors();

    /**
     * The numbers run 1 to 9 in declaration order, after the type's own 0, so no two members of
     * this type share one.
     */
    private final MemberDescriptor value = new MemberDescriptor("value", 1, this);
    private final MemberDescriptor scale = new MemberDescriptor("scale", 2, this);
    private final MemberDescriptor curve = new MemberDescriptor("curve", 3, this);
    private final MemberDescriptor unit = new MemberDescriptor("unit", 4, this);
    private final MemberDescriptor offset = new MemberDescriptor("offset", 5, this);
    private final MemberDescriptor gain = new MemberDescriptor("gain", 6, this);
    private final MemberDescriptor gainCurve = new MemberDescriptor("gain_curve", 7, this);
    private final MemberDescriptor displayUnit = new MemberDescriptor("display_unit", 8, this);
    private final MemberDescriptor enabled = new MemberDescriptor("enabled", 9, this);

    private ParameterDescriptors() {
        super("core_parameter", 0);
    }

    /** The parameter as its typed view: the parameter itself. */
    public ObjectHandle resolve(ObjectHandle parameter) {
        // Identity: the argument comes back unchanged, null included.
        return parameter;
    }

    /**
     * Each accessor returns its final field, set once at construction.
     */
    public MemberDescriptor valueProperty() {
        return value;
    }

    public MemberDescriptor scaleProperty() {
        return scale;
    }

    public MemberDescriptor curveProperty() {
        return curve;
    }

    public MemberDescriptor unitProperty() {
        return unit;
    }

    public MemberDescriptor offsetProperty() {
        return offset;
    }

    public MemberDescriptor gainProperty() {
        return gain;
    }

    public MemberDescriptor gainCurveProperty() {
        return gainCurve;
    }

    public MemberDescriptor displayUnitProperty() {
        return displayUnit;
    }

    public MemberDescriptor enabledProperty() {
        return enabled;
    }
}
