/*
 * Eager singleton ValueType named boolean; the private constructor leaves get as the only access.
 */
package unnamed;

/** The type of a boolean value. */
public final class BooleanType extends ValueType {
    private static final BooleanType INSTANCE = new BooleanType();

    private BooleanType() {
        super("boolean");
    }

    public static BooleanType get() {
        return INSTANCE;
    }
}
