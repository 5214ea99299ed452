/*
 * A clip on a beat range with a fixed start and a movable end; a new clip has zero length until
 * setEnd moves its end.
 */
package unnamed;

/** A clip on a lane of a timeline: where it starts and where it ends, in beats. */
public class LaneClip {
    private final double start;
    private double end;

    public LaneClip(double start) {
        this.start = start;
        this.end = start;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public void setEnd(double end) {
        this.end = end;
    }
}
