/*
 * Holds a clip's automation, seeded with one point at creation, and the record mode, fixed in the
 * constructor. It also keeps a recording flag that starts true and the last value, which starts at
 * the first value and is overwritten through setLastValue.
 */
package unnamed;

/** A clip being recorded: its automation, its record mode, and the last value while recording raw. */
public class RecordedClip extends LaneClip {
    private final Automation automation = new Automation();
    private final RecordMode recordMode;
    private boolean recording = true;
    private double lastValue;

    /** A clip that starts recording at the position with its first point. */
    public RecordedClip(double start, double value, RecordMode recordMode) {
        super(start);
        this.recordMode = recordMode;
        this.lastValue = value;
        // Adds a point at the start position with the first value, so a freshly built clip already
        // holds one point.
        automation.getPoints().add(ParameterEventRef.create(start, value));
    }

    public Automation getAutomation() {
        return automation;
    }

    public RecordMode getRecordMode() {
        return recordMode;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public double getLastValue() {
        return lastValue;
    }

    public void setLastValue(double value) {
        lastValue = value;
    }
}
