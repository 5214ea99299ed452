/*
 * Keeps a clip's point list and counts invalidate calls, so a caller can read how many redraws
 * were asked for since creation.
 */
package unnamed;

/** The automation points of a clip; invalidating it asks for it to be drawn again. The session binds one. */
public class Automation extends ModelObject {
    private final PointList points = new PointList();
    private int invalidations;

    public PointList getPoints() {
        return points;
    }

    public void invalidate() {
        invalidations++;
    }

    /** How often the automation was invalidated. */
    public int getInvalidations() {
        return invalidations;
    }
}
