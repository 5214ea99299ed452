/*
 * Singleton ObjectType for boolean parameters. It holds one member descriptor, named enabled and
 * numbered 1, returned by enabledField.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** The kind of the boolean setting parameters: the key of their enabled flag. */
public class BooleanParameterKind extends ObjectType
        implements ValueKind, ObjectKind, KindReference, KindOwner, KindHandle {
    public static final BooleanParameterKind INSTANCE = new BooleanParameterKind();

    private final MemberDescriptor enabled = new MemberDescriptor("enabled", 1, this);

    private BooleanParameterKind() {
        super("boolean_parameter", 0);
    }

    /** The parameter as its typed view: the object itself. */
    public ObjectHandle copy(ObjectHandle parameter) {
        // Identity: returns the argument itself, not a copy.
        return parameter;
    }

    public MemberDescriptor enabledField() {
        return enabled;
    }
}
