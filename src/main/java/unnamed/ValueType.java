/*
 * Names a value type by a string that is fixed at construction.
 */
package unnamed;

/** The type of a value that a member holds, takes or returns. */
public class ValueType {
    private final String name;

    public ValueType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
