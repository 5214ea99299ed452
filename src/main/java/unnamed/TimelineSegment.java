package unnamed;

/** A span of a timeline, from its start to its end. */
public class TimelineSegment {
    private double start;
    private double end;

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public void set(double start, double end) {
        this.start = start;
        this.end = end;
    }
}
