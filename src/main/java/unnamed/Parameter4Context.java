/*
 * Singleton type descriptor for positioned parameters, named "positioned_parameter" with number 1.
 * It builds four property keys numbered 2 to 5 and three method descriptors numbered 6 to 8 once,
 * each naming this type as its owner. Its accessors hand back those same objects on every call.
 */
package unnamed;

/** The type of the positioned parameter nodes: the keys of their fields and their three recorded methods. */
public final class Parameter4Context extends ObjectType implements HostContext, KindHandle, ObjectKind {
    public static final Parameter4Context INSTANCE = new Parameter4Context();

    private final PropertyKey valueRouteKey = new PropertyKey("value_route", 2, this);
    private final PropertyKey modeKey = new PropertyKey("mode", 3, this);
    private final PropertyKey primaryValueKey = new PropertyKey("primary_value", 4, this);
    private final PropertyKey secondaryValueKey = new PropertyKey("secondary_value", 5, this);
    /**
     * All three methods are declared with a void result, an empty argument array and false as the
     * last flag.
     */
    private final MethodDescriptor setPosition = new MethodDescriptor("set_position", 6, this, new ValueType("void"),
            new ArgumentDescriptor[0], false);
    private final MethodDescriptor setBounds = new MethodDescriptor("set_bounds", 7, this, new ValueType("void"),
            new ArgumentDescriptor[0], false);
    private final MethodDescriptor setStyle = new MethodDescriptor("set_style", 8, this, new ValueType("void"),
            new ArgumentDescriptor[0], false);

    /**
     * Private, so INSTANCE is the one object of this type.
     */
    private Parameter4Context() {
        super("positioned_parameter", 1);
    }

    public PropertyKey valueRouteField() {
        return valueRouteKey;
    }

    public PropertyKey modeField() {
        return modeKey;
    }

    public PropertyKey primaryValueField() {
        return primaryValueKey;
    }

    public PropertyKey secondaryValueField() {
        return secondaryValueKey;
    }

    public MethodDescriptor setPositionMethod() {
        return setPosition;
    }

    public MethodDescriptor setBoundsMethod() {
        return setBounds;
    }

    public MethodDescriptor setStyleMethod() {
        return setStyle;
    }
}
