/*
 * Drives one lane while a RecordedClip is being recorded. The constructor registers this control
 * with its listener. attachPage then adds the recording clip to lane (0, 0) of the parent's
 * timeline and keeps it in the inherited clip field. extendTo appends automation points at
 * grid-aligned ends and setEnd moves the last point; while the clip is recording, both push the
 * clip end forward. finishSegment notifies the listener and stops recording. invalidate repaints
 * the clip's automation or, before a clip exists, sets a flag that attachPage acts on.
 */
package unnamed;

/*package*/ class TrackLaneControl extends AbstractLaneControl {
    private final LaneHost parent;
    private final LaneListener listener;
    private final double width;
    private boolean pendingRepaint;

    /*package*/ TrackLaneControl (
            final LaneHost parent,
            final double width,
            final double height,
            final LaneListener listener) {
        super (null);
        assert Invariants.check (parent != null);
        assert Invariants.check (width >= 0.0);
        // The width must already lie on the time grid. Height is only asserted and is not stored.
        assert Invariants.check (TimeGrid.isAligned (width));
        assert Invariants.check (height >= 0.0);
        assert Invariants.check (listener != null);
        this.parent = parent;
        this.width = width;
        this.listener = listener;
        // Registration happens in the constructor, so the listener sees this control before any
        // clip is attached.
        this.listener.attach (this);
    }

    public LaneHost getParent () {
        return this.parent;
    }

    public double getWidth () {
        return this.width;
    }

    public LaneListener getListener () {
        return this.listener;
    }

    /*package*/ void attachPage (final RecordedClip recordedClip) {
        // A clip may be attached only once, and it must still be recording when it is attached.
        assert Invariants.check (this.clip == null);
        assert Invariants.check (recordedClip.isRecording ());
        assert Invariants.check (this.parent.getOwner () != null);
        this.parent.getTimeline ().getLanes ().getLane (0, 0, true).addClip (recordedClip);
        this.clip = recordedClip;
        // A repaint requested through invalidate before the clip existed is carried out now, once
        // the clip is in place.
        if (this.pendingRepaint)
            ((RecordedClip) this.clip).getAutomation ().invalidate ();
    }

    /*package*/ void extendTo (final double end, final double value) {
        assert Invariants.check (this.clip != null);
        // The end is snapped to the time grid first, so nearby raw ends can map to the same
        // position. When the aligned end equals the clip's current end, no point is added.
        final double newEnd = TimeGrid.align (end);
        final double endBefore = ((RecordedClip) this.clip).getEnd ();
        assert Invariants.check (newEnd >= endBefore);
        if (newEnd > endBefore) {
            ((RecordedClip) this.clip).getAutomation ().getPoints ().add (ParameterEventRef.create (newEnd, value));
            assert Invariants.check (newEnd > endBefore);
            // The clip end, and in RAW record mode its last value, are updated only while
            // recording. After finishSegment, a point is still added, but the end no longer moves.
            if (((RecordedClip) this.clip).isRecording ()) {
                ((RecordedClip) this.clip).setEnd (newEnd);
                if (((RecordedClip) this.clip).getRecordMode () == RecordMode.RAW)
                    ((RecordedClip) this.clip).setLastValue (value);
            }
        }
    }

    /*package*/ void setEnd (final double end, final double value) {
        assert Invariants.check (this.clip != null);
        final double newEnd = TimeGrid.align (end);
        final PointList points = ((RecordedClip) this.clip).getAutomation ().getPoints ();
        // Moves the existing last point instead of adding one, so the point list must not be
        // empty. Per the asserts, the new position and value must not be below the old ones.
        final ParameterEventRef lastPoint = points.get (points.size () - 1);
        assert Invariants.check (newEnd >= lastPoint.getPosition ());
        assert Invariants.check (value >= lastPoint.getValue ());
        lastPoint.setPosition (newEnd);
        lastPoint.setValue (value);
        assert Invariants.check (newEnd >= ((RecordedClip) this.clip).getEnd ());
        if (((RecordedClip) this.clip).isRecording ()) {
            ((RecordedClip) this.clip).setEnd (newEnd);
            if (((RecordedClip) this.clip).getRecordMode () == RecordMode.RAW)
                ((RecordedClip) this.clip).setLastValue (value);
        }
    }

    public void finishSegment (final double end, final double value) {
        // The listener is notified before the null check, so it hears about the segment even when
        // no clip was ever attached.
        this.listener.segmentFinished (end, value);
        assert Invariants.check (this.clip != null);
        if (this.clip == null)
            return;
        final PointList points = ((RecordedClip) this.clip).getAutomation ().getPoints ();
        // Per the asserts, the segment must hold at least two points, and the last one must sit at
        // the aligned end with the given value.
        assert Invariants.check (points.size () >= 2);
        final ParameterEventRef lastPoint = points.get (points.size () - 1);
        assert Invariants.check (lastPoint.getPosition () == TimeGrid.align (end));
        assert Invariants.check (lastPoint.getValue () == value);
        assert Invariants.check (this.clip != null);
        assert Invariants.check (((RecordedClip) this.clip).isRecording ());
        ((RecordedClip) this.clip).setRecording (false);
    }

    /**
     * Without a clip, only the flag is set; the actual repaint waits for attachPage.
     */
    public void invalidate () {
        if (this.clip != null)
            ((RecordedClip) this.clip).getAutomation ().invalidate ();
        else
            this.pendingRepaint = true;
    }
}
