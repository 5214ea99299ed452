/*
 * A singleton value type named "double_array". The private constructor leaves get as the only way
 * to obtain it.
 */
package unnamed;

/** The type of an array of doubles. */
public final class DoubleArrayType extends ValueType {
    private static final DoubleArrayType INSTANCE = new DoubleArrayType();

    private DoubleArrayType() {
        super("double_array");
    }

    public static DoubleArrayType get() {
        return INSTANCE;
    }
}
