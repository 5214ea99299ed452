/*
 * A singleton value type named "double", reachable only through get.
 */
package unnamed;

/** The type of a double value. */
public final class DoubleType extends ValueType {
    private static final DoubleType INSTANCE = new DoubleType();

    private DoubleType() {
        super("double");
    }

    public static DoubleType get() {
        return INSTANCE;
    }
}
