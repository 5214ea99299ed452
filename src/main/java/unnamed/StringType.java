/*
 * A singleton value type named "string". The constructor is private, and get returns the one
 * instance.
 */
package unnamed;

/** The type of a string value. */
public final class StringType extends ValueType {
    private static final StringType INSTANCE = new StringType();

    private StringType() {
        super("string");
    }

    public static StringType get() {
        return INSTANCE;
    }
}
