/*
 * A fixed description of one bounce range plus a counter. The clip sources are copied once in the
 * constructor, so later changes to the caller's list do not reach this object. onBounceFinished
 * only increments finishedBounces, which counts every finished run of this range whatever its
 * outcome.
 */
package unnamed;

import java.util.List;

/** A bounce of the arranger's time range, in seconds: the clip sources in it and the host its task runs under. */
public class ArrangerBounce {
    private final TaskHost context;
    private final List<ClipSource> clipSources;
    private final double start;
    private final double end;
    private int finishedBounces;

    public ArrangerBounce(TaskHost context, List<ClipSource> clipSources, double start, double end) {
        this.context = context;
        this.clipSources = List.copyOf(clipSources);
        this.start = start;
        this.end = end;
    }

    public TaskHost getContext() {
        return context;
    }

    public List<ClipSource> getClipSources() {
        return clipSources;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    /** Told when a bounce of this range finished, successfully or not. */
    public void onBounceFinished() {
        finishedBounces++;
    }

    public int getFinishedBounces() {
        return finishedBounces;
    }
}
