/*
 * Immutable value holding the point and the originating object of a context-menu request; all
 * three are fixed at construction, are never checked, and are only read afterwards.
 */
package unnamed;

/** Where a context menu was asked for: the point and the source of the request. */
public class MenuContext {
    private final double x;
    private final double y;
    private final Object source;

    public MenuContext(double x, double y, Object source) {
        this.x = x;
        this.y = y;
        this.source = source;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Object getSource() {
        return source;
    }
}
