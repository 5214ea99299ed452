/*
 * Immutable holder of one name string, fixed at construction and returned by getName.
 */
package unnamed;

/** An expression handed to a method as an argument: the name of the value it reads. */
public class ExpressionArgument {
    private final String name;

    public ExpressionArgument(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
