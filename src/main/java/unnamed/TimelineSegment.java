/*
 * Holds a start and an end that are set together, plus a fixed host, a fixed content type and its
 * own clip slots. The no-argument constructor leaves both host and content type null. getContext
 * and getHost return the same host field.
 */
package unnamed;

/**
 * A span of a timeline, from its start to its end. A segment of a track also holds content (audio or
 * notes) in its clip slots, and knows the task host its tasks run under.
 */
public class TimelineSegment {
    private double start;
    private double end;
    private final TaskHost host;
    private final ContentType contentType;
    private final ClipSlots clipSlots = new ClipSlots();

    public TimelineSegment() {
        this(null, null);
    }

    public TimelineSegment(TaskHost host, ContentType contentType) {
        this.host = host;
        this.contentType = contentType;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    /**
     * Both ends are stored exactly as given and replace the old span in one call.
     */
    public void set(double start, double end) {
        this.start = start;
        this.end = end;
    }

    /** The host the segment's tasks run under. */
    public TaskHost getContext() {
        return host;
    }

    /** The host whose engine plays the segment. */
    public TaskHost getHost() {
        return host;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public ClipSlots getClipSlots() {
        return clipSlots;
    }
}
