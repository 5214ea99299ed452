/*
 * Immutable holder of one changed value, set at construction and read back through mgN.
 */
package unnamed;

/** A value event of the browser model: the value after the change. */
public class LWi {
    private final Object newValue;

    public LWi(Object newValue) {
        this.newValue = newValue;
    }

    /** The new value. */
    public Object mgN() {
        return newValue;
    }
}
