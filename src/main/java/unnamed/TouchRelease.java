/*
 * A touch event marking a gesture's end; it adds nothing to TouchEvent except its type, which
 * release and finish take.
 */
package unnamed;

/** The finger leaving the surface at a point. */
public class TouchRelease extends TouchEvent {
    public TouchRelease(double x, double y, Object source) {
        super(x, y, source);
    }
}
