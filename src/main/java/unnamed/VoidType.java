/*
 * Keeps one shared "void" type; get, getInstance and instance all return that same object, so an
 * == comparison matches whichever accessor was used.
 */
package unnamed;

/** The return type of a method that returns nothing. */
public final class VoidType extends ValueType {
    private static final VoidType INSTANCE = new VoidType();

    private VoidType() {
        super("void");
    }

    public static VoidType get() {
        return INSTANCE;
    }

    public static VoidType getInstance() {
        return get();
    }

    public static VoidType instance() {
        return get();
    }
}
