/*
 * The value type named curve_shape, whose index lookup follows CurveShape's declaration order.
 */
package unnamed;

/** The value type of a curve shape, with the shapes in their order. */
public final class CurveShapes extends ValueType {
    public static final CurveShapes instance = new CurveShapes();

    private CurveShapes() {
        super("curve_shape");
    }

    public CurveShape valueAt(int index) {
        // Index 0 is CURVE; an index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return CurveShape.values()[index];
    }
}
