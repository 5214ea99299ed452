/*
 * One shared instance named "visitor" is reached through get, and the private constructor allows
 * no second one.
 */
package unnamed;

/** The type of a visitor that a method hands its results to. */
public final class VisitorType extends ValueType {
    private static final VisitorType INSTANCE = new VisitorType();

    private VisitorType() {
        super("visitor");
    }

    public static VisitorType get() {
        return INSTANCE;
    }
}
