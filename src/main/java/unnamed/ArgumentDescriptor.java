/*
 * Holds the argument's name and value type in final fields that the constructor sets once.
 */
package unnamed;

/** One argument of a method member: its name and type. */
public class ArgumentDescriptor {
    private final String name;
    private final ValueType type;

    public ArgumentDescriptor(String name, ValueType type) {
        this.name = name;
        this.type = type;
    }
}
