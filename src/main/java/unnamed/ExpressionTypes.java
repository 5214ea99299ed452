/*
 * Singleton holding one ValueType named expression, created with the instance, so every caller of
 * expressionType gets that same object.
 */
package unnamed;

/** The value types of expressions. */
public final class ExpressionTypes {
    public static final ExpressionTypes instance = new ExpressionTypes();

    private final ValueType expressionType = new ValueType("expression");

    private ExpressionTypes() {
    }

    /** The type of an expression handed to a method as an argument. */
    public ValueType expressionType() {
        return expressionType;
    }
}
