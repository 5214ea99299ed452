/*
 * Method member descriptor that keeps a return type, an immutable list of argument descriptors and
 * a boolean next to the base name, id and owner.
 */
package unnamed;

import java.util.List;

/** A method member: its return type, its arguments and a flag. */
public class MethodDescriptor extends MemberDescriptor {
    private final ValueType returnType;
    private final List<ArgumentDescriptor> arguments;
    private final boolean flag;

    public MethodDescriptor(String name, int id, ObjectType owner, ValueType returnType,
            ArgumentDescriptor[] arguments, boolean flag) {
        super(name, id, owner);
        this.returnType = returnType;
        // List.of copies the array and throws NullPointerException on a null array or on any null
        // element.
        this.arguments = List.of(arguments);
        this.flag = flag;
    }
}
