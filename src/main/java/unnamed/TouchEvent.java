/*
 * A touch point that also carries the object that reported it; the source is fixed when the event
 * is made.
 */
package unnamed;

/** A touch at a point, with the device that reported it. */
public class TouchEvent extends TouchLocation {
    private final Object source;

    public TouchEvent(double x, double y, Object source) {
        super(x, y);
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
