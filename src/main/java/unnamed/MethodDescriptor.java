package unnamed;

import java.util.List;

/** A method member: its return type and arguments. The last flag tells whether it is static. */
public class MethodDescriptor extends MemberDescriptor {
    private final ValueType returnType;
    private final List<ArgumentDescriptor> arguments;
    private final boolean isStatic;

    public MethodDescriptor(String name, int id, ObjectType owner, ValueType returnType,
            ArgumentDescriptor[] arguments, boolean isStatic) {
        super(name, id, owner);
        this.returnType = returnType;
        this.arguments = List.of(arguments);
        this.isStatic = isStatic;
    }

    public ValueType getReturnType() {
        return returnType;
    }

    public List<ArgumentDescriptor> getArguments() {
        return arguments;
    }

    public boolean isStatic() {
        return isStatic;
    }
}
