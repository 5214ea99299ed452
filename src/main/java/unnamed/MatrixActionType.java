/*
 * Base type descriptor for clip-matrix actions; the protected constructor means only subclasses
 * and code in this package can create further types.
 */
package unnamed;

/**
 * Base of the type descriptors of clip-matrix actions. BASE_TYPE is the matrix action type that
 * the action types extend.
 */
public class MatrixActionType extends HandleType {

    /** The root matrix action type; no file gives its id. */
    public static final MatrixActionType BASE_TYPE = new MatrixActionType("matrix_action", 0);

    protected MatrixActionType(String name, int id) {
        super(name, id);
    }
}
