/*
 * An immutable point in double coordinates; touch events build on it, and swipe distances are
 * measured between two of these.
 */
package unnamed;

/** A point that a finger touches. */
public class TouchLocation {
    private final double x;
    private final double y;

    public TouchLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
