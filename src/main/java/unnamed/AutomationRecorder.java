/*
 * Turns pan changes heard while the transport records into automation points, with one
 * TrackLaneControl per segment; the recorder is both that control's host and its listener. The
 * constructor wires two listeners: pan changes go to record, and the recording flag turning false
 * calls finish. The segment's state lives in control, lastEnd, lastStep and lastValue, and
 * finished segments come back through segmentFinished.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The automation-record path of one track's pan: while the transport records, each pan change is
 * a point at the transport's position in a clip on the track's timeline, recorded through a lane
 * control; stopping the transport ends the segment at the last point.
 */
public class AutomationRecorder implements LaneHost, LaneListener {
    /** The width and height of the lane control, in beats and pixels. */
    public static final double LANE_WIDTH = 16.0;
    public static final double LANE_HEIGHT = 40.0;

    private final Track track;
    private final Transport transport;
    /**
     * Filled only by segmentFinished, with one (end, value) array per finished segment.
     */
    private final List<double[]> segments = new ArrayList<>();
    private TrackLaneControl control;
    private AbstractLaneControl attached;
    /**
     * Grid step of the clip's last point; it can run ahead of lastStep when a lower value is
     * pushed forward.
     */
    private double lastEnd;
    private double lastStep;
    private double lastValue;

    public AutomationRecorder(Track track, Transport transport) {
        this.track = track;
        this.transport = transport;
        track.panValue().addListener(event -> {
            if (transport.isRecording()) {
                record(transport.getPosition(), (Double) ((ChangeEvent) event).getValue());
            }
        });
        transport.recordingValue().addListener(event -> {
            if (!(Boolean) ((ChangeEvent) event).getValue()) {
                finish();
            }
        });
    }

    /**
     * A point at the position: it starts a clip, extends it, or moves its last point. A lower value
     * within the last point's grid step goes to the next step; a position before the last change's
     * ends the segment and starts a new clip there.
     */
    void record(double position, double value) {
        double step = TimeGrid.align(position);
        // A change at an earlier grid step closes the segment, and the branch below then opens a
        // fresh clip at that step.
        if (control != null && step < lastStep) {
            finish();
        }
        if (control == null) {
            control = new TrackLaneControl(this, LANE_WIDTH, LANE_HEIGHT, this);
            control.attachPage(new RecordedClip(step, value, RecordMode.RAW));
            lastEnd = step;
        } else if (step > lastEnd) {
            // Extends to the raw position, while lastEnd keeps the aligned step.
            control.extendTo(position, value);
            lastEnd = step;
        } else if (value >= lastValue) {
            // On the same or an earlier step, a value that is not lower leaves the last point in
            // place and gives it the new value.
            control.setEnd(lastEnd, value);
        } else {
            // A lower value within the step moves forward: with the last point at step s, the new
            // point lands at s plus TimeGrid.STEP.
            lastEnd += TimeGrid.STEP;
            control.extendTo(lastEnd, value);
        }
        lastStep = step;
        lastValue = value;
    }

    /** Ends the segment; a clip of a single point is only stopped. */
    void finish() {
        if (control == null) {
            return;
        }
        RecordedClip clip = (RecordedClip) control.getClip();
        // Only a segment with two or more points is finished through the control; a single point
        // just stops the clip's recording, and both paths drop the control.
        if (clip.getAutomation().getPoints().size() >= 2) {
            control.finishSegment(lastEnd, lastValue);
        } else {
            clip.setRecording(false);
        }
        control = null;
    }

    /** The lane control recording now, or null. */
    public TrackLaneControl getControl() {
        return control;
    }

    public AbstractLaneControl getAttachedControl() {
        return attached;
    }

    /** The finished segments as (end, value) pairs. */
    public List<double[]> getSegments() {
        // The list is an unmodifiable copy, but the arrays in it are the ones held here.
        return List.copyOf(segments);
    }

    @Override
    public Object getOwner() {
        return track;
    }

    @Override
    public Timeline getTimeline() {
        return track.getTimeline();
    }

    @Override
    public void attach(AbstractLaneControl laneControl) {
        attached = laneControl;
    }

    @Override
    public void segmentFinished(double end, double value) {
        segments.add(new double[] {end, value});
    }
}
