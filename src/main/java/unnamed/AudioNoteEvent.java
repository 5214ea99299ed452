/*
 * Keeps every editable property in a package-private field with its own ListenerSet. Each setter
 * stores the new value before firing, so a listener that reads the getter sees the new value, and
 * no notice goes out when old and new are equal. The fields start from the defaults of
 * AudioNoteEventType.instance, so that type must be ready before the first event is constructed.
 * The timeline list, key and preview flag change only through moveTo, and the sibling, crossfade
 * and name lookups read that list. The fade, segment and warp methods derive their results from
 * time, duration, sample start and the onset arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A note of an audio clip: it plays its sample from the sample start time, at a time and for a
 * duration on its timeline, with a fade in and a fade out. Each stored property has a setter that
 * tells its listeners of a change (the ref of the change is the event), an update that does the same
 * and a field that AudioNoteEventType writes directly. Its onsets (times relative to the note start,
 * with their intensities) cut it into segments and give its warp markers.
 */
public class AudioNoteEvent extends AbstractHandle {
    /** Told of each fade segment that visitFadeSegments visits, with the gain at either end. */
    public interface FadeSegmentVisitor {
        void visitSegment(double startTime, double startGain, double endTime, double endGain);
    }

    /** A curve written to the event under its name. */
    private record Curve(double[] times, double[] values, double[] curvatures, boolean flag, double amount,
            ParameterHandle target) {
    }

    double time;
    double duration;
    double sampleStartTime;
    /**
     * Each default comes from the matching descriptor, or 0 when it declares none; time, duration
     * and sample start have no descriptor default and begin at 0.
     */
    double sampleStopTime = initial(AudioNoteEventType.instance.getSampleStopTime());
    double sampleStopFadeTime = initial(AudioNoteEventType.instance.getSampleStopFadeTime());
    double fadeInTime = initial(AudioNoteEventType.instance.getFadeInTime());
    double fadeOutTime = initial(AudioNoteEventType.instance.getFadeOutTime());
    double fadeInCenterGain = initial(AudioNoteEventType.instance.getFadeInCenterGain());
    double fadeOutCenterGain = initial(AudioNoteEventType.instance.getFadeOutCenterGain());
    double fadeInCurveExponent = initial(AudioNoteEventType.instance.getFadeInCurveExponent());
    double fadeOutCurveExponent = initial(AudioNoteEventType.instance.getFadeOutCurveExponent());
    /**
     * Unlike the doubles, the shapes get no fallback: the descriptor's default is used as it is.
     */
    CurveShape fadeInShape = AudioNoteEventType.instance.getFadeInShape().getDefaultValue();
    CurveShape fadeOutShape = AudioNoteEventType.instance.getFadeOutShape().getDefaultValue();

    /**
     * One listener set per property, so a listener added for time hears only changes of time.
     */
    private final ListenerSet timeListeners = new ListenerSet();
    private final ListenerSet durationListeners = new ListenerSet();
    private final ListenerSet sampleStartTimeListeners = new ListenerSet();
    private final ListenerSet sampleStopTimeListeners = new ListenerSet();
    private final ListenerSet sampleStopFadeTimeListeners = new ListenerSet();
    private final ListenerSet fadeInTimeListeners = new ListenerSet();
    private final ListenerSet fadeOutTimeListeners = new ListenerSet();
    private final ListenerSet fadeInCenterGainListeners = new ListenerSet();
    private final ListenerSet fadeOutCenterGainListeners = new ListenerSet();
    private final ListenerSet fadeInCurveExponentListeners = new ListenerSet();
    private final ListenerSet fadeOutCurveExponentListeners = new ListenerSet();
    private final ListenerSet fadeInShapeListeners = new ListenerSet();
    private final ListenerSet fadeOutShapeListeners = new ListenerSet();

    /**
     * Parallel arrays: intensity i belongs to onset i. replaceOnsets stores the given arrays
     * themselves, without copying them.
     */
    private double[] onsetTimes = new double[0];
    private double[] onsetIntensities = new double[0];
    private final Map<String, Curve> curves = new HashMap<>();
    /** The events of the timeline this event is on (null while it is on none), and what holds it. */
    private List<AudioNoteEvent> timeline;
    private Object clip;
    private Object track;
    /** A preview shows where an event would go while it is being moved; lookups may leave it out. */
    private boolean preview;
    private AudioNoteEvent sourceEvent;
    /**
     * -1 stands for no key; moveTo overwrites it, and isPitched treats any value of 0 or more as a
     * key.
     */
    private int key = -1;
    private String name;
    private int color;
    private boolean selected;

    /** A double descriptor's default, 0 when it declares none. */
    private static double initial(DoubleParameter parameter) {
        // The default arrives as a boxed Double, so a missing one is null; it is mapped to 0 here
        // because unboxing null would throw.
        Double value = parameter.getDefaultValue();
        return value != null ? value : 0.0;
    }

    private void changed(ListenerSet listeners, Object value, Object oldValue) {
        // The doubles are boxed, so Double.equals decides: setting 0.0 over -0.0 fires a notice,
        // while setting NaN over NaN does not.
        if (!Objects.equals(value, oldValue)) {
            listeners.fireValueChanged(this, value, oldValue);
        }
    }

    public double getTime() {
        return time;
    }

    public void setTime(double value) {
        double old = time;
        time = value;
        changed(timeListeners, value, old);
    }

    public void updateTime(double value) {
        setTime(value);
    }

    public void addTimeListener(ValueListener listener) {
        timeListeners.addListener(listener);
    }

    public void removeTimeListener(ValueListener listener) {
        timeListeners.removeListener(listener);
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double value) {
        double old = duration;
        duration = value;
        changed(durationListeners, value, old);
    }

    public void updateDuration(double value) {
        setDuration(value);
    }

    public void addDurationListener(ValueListener listener) {
        durationListeners.addListener(listener);
    }

    public void removeDurationListener(ValueListener listener) {
        durationListeners.removeListener(listener);
    }

    public double getSampleStartTime() {
        return sampleStartTime;
    }

    public void setSampleStartTime(double value) {
        double old = sampleStartTime;
        sampleStartTime = value;
        changed(sampleStartTimeListeners, value, old);
    }

    public void updateSampleStartTime(double value) {
        setSampleStartTime(value);
    }

    public void addSampleStartTimeListener(ValueListener listener) {
        sampleStartTimeListeners.addListener(listener);
    }

    public void removeSampleStartTimeListener(ValueListener listener) {
        sampleStartTimeListeners.removeListener(listener);
    }

    public double getSampleStopTime() {
        return sampleStopTime;
    }

    public void setSampleStopTime(double value) {
        double old = sampleStopTime;
        sampleStopTime = value;
        changed(sampleStopTimeListeners, value, old);
    }

    public void updateSampleStopTime(double value) {
        setSampleStopTime(value);
    }

    public void addSampleStopTimeListener(ValueListener listener) {
        sampleStopTimeListeners.addListener(listener);
    }

    public void removeSampleStopTimeListener(ValueListener listener) {
        sampleStopTimeListeners.removeListener(listener);
    }

    public double getSampleStopFadeTime() {
        return sampleStopFadeTime;
    }

    public void setSampleStopFadeTime(double value) {
        double old = sampleStopFadeTime;
        sampleStopFadeTime = value;
        changed(sampleStopFadeTimeListeners, value, old);
    }

    public void updateSampleStopFadeTime(double value) {
        setSampleStopFadeTime(value);
    }

    public void addSampleStopFadeTimeListener(ValueListener listener) {
        sampleStopFadeTimeListeners.addListener(listener);
    }

    public void removeSampleStopFadeTimeListener(ValueListener listener) {
        sampleStopFadeTimeListeners.removeListener(listener);
    }

    public double getFadeInTime() {
        return fadeInTime;
    }

    public void setFadeInTime(double value) {
        double old = fadeInTime;
        fadeInTime = value;
        changed(fadeInTimeListeners, value, old);
    }

    public void updateFadeInTime(double value) {
        setFadeInTime(value);
    }

    public void addFadeInTimeListener(ValueListener listener) {
        fadeInTimeListeners.addListener(listener);
    }

    public void removeFadeInTimeListener(ValueListener listener) {
        fadeInTimeListeners.removeListener(listener);
    }

    public double getFadeOutTime() {
        return fadeOutTime;
    }

    public void setFadeOutTime(double value) {
        double old = fadeOutTime;
        fadeOutTime = value;
        changed(fadeOutTimeListeners, value, old);
    }

    public void updateFadeOutTime(double value) {
        setFadeOutTime(value);
    }

    public void addFadeOutTimeListener(ValueListener listener) {
        fadeOutTimeListeners.addListener(listener);
    }

    public void removeFadeOutTimeListener(ValueListener listener) {
        fadeOutTimeListeners.removeListener(listener);
    }

    public double getFadeInCenterGain() {
        return fadeInCenterGain;
    }

    public void setFadeInCenterGain(double value) {
        double old = fadeInCenterGain;
        fadeInCenterGain = value;
        changed(fadeInCenterGainListeners, value, old);
    }

    public void updateFadeInCenterGain(double value) {
        setFadeInCenterGain(value);
    }

    public void addFadeInCenterGainListener(ValueListener listener) {
        fadeInCenterGainListeners.addListener(listener);
    }

    public void removeFadeInCenterGainListener(ValueListener listener) {
        fadeInCenterGainListeners.removeListener(listener);
    }

    public double getFadeOutCenterGain() {
        return fadeOutCenterGain;
    }

    public void setFadeOutCenterGain(double value) {
        double old = fadeOutCenterGain;
        fadeOutCenterGain = value;
        changed(fadeOutCenterGainListeners, value, old);
    }

    public void updateFadeOutCenterGain(double value) {
        setFadeOutCenterGain(value);
    }

    public void addFadeOutCenterGainListener(ValueListener listener) {
        fadeOutCenterGainListeners.addListener(listener);
    }

    public void removeFadeOutCenterGainListener(ValueListener listener) {
        fadeOutCenterGainListeners.removeListener(listener);
    }

    public double getFadeInCurveExponent() {
        return fadeInCurveExponent;
    }

    public void setFadeInCurveExponent(double value) {
        double old = fadeInCurveExponent;
        fadeInCurveExponent = value;
        changed(fadeInCurveExponentListeners, value, old);
    }

    public void updateFadeInCurveExponent(double value) {
        setFadeInCurveExponent(value);
    }

    public void addFadeInCurveExponentListener(ValueListener listener) {
        fadeInCurveExponentListeners.addListener(listener);
    }

    public void removeFadeInCurveExponentListener(ValueListener listener) {
        fadeInCurveExponentListeners.removeListener(listener);
    }

    public double getFadeOutCurveExponent() {
        return fadeOutCurveExponent;
    }

    public void setFadeOutCurveExponent(double value) {
        double old = fadeOutCurveExponent;
        fadeOutCurveExponent = value;
        changed(fadeOutCurveExponentListeners, value, old);
    }

    public void updateFadeOutCurveExponent(double value) {
        setFadeOutCurveExponent(value);
    }

    public void addFadeOutCurveExponentListener(ValueListener listener) {
        fadeOutCurveExponentListeners.addListener(listener);
    }

    public void removeFadeOutCurveExponentListener(ValueListener listener) {
        fadeOutCurveExponentListeners.removeListener(listener);
    }

    public CurveShape getFadeInShape() {
        return fadeInShape;
    }

    public void setFadeInShape(CurveShape value) {
        CurveShape old = fadeInShape;
        fadeInShape = value;
        changed(fadeInShapeListeners, value, old);
    }

    public void updateFadeInShape(CurveShape value) {
        setFadeInShape(value);
    }

    public void addFadeInShapeListener(ValueListener listener) {
        fadeInShapeListeners.addListener(listener);
    }

    public void removeFadeInShapeListener(ValueListener listener) {
        fadeInShapeListeners.removeListener(listener);
    }

    public CurveShape getFadeOutShape() {
        return fadeOutShape;
    }

    public void setFadeOutShape(CurveShape value) {
        CurveShape old = fadeOutShape;
        fadeOutShape = value;
        changed(fadeOutShapeListeners, value, old);
    }

    public void updateFadeOutShape(CurveShape value) {
        setFadeOutShape(value);
    }

    public void addFadeOutShapeListener(ValueListener listener) {
        fadeOutShapeListeners.addListener(listener);
    }

    public void removeFadeOutShapeListener(ValueListener listener) {
        fadeOutShapeListeners.removeListener(listener);
    }

    public double getEndTime() {
        return time + duration;
    }

    public void setEndTime(double endTime) {
        // Keeps time fixed and derives the duration: time 4 and end 6 set duration 2; an end
        // before time gives a negative duration, which is stored as it is.
        setDuration(endTime - time);
    }

    /** The event plays its sample from the sample start to the sample stop time, the loop it repeats. */
    public double getLoopStart() {
        return sampleStartTime;
    }

    public double getLoopEnd() {
        return sampleStopTime;
    }

    /** Where the fade in ends, in beats from the note start. */
    public double getFadeInBeatsRelativeToNoteStart() {
        return fadeInTime;
    }

    /** Where the fade out begins, in beats from the note start. */
    public double getFadeOutBeatsRelativeToNoteStart() {
        // The fade out time counts back from the end: duration 8 with a fade out of 2 puts its
        // start at 6.
        return duration - fadeOutTime;
    }

    /**
     * The gain of a fade at a position from 0 (silent end) to 1 (full end): the shape bent by the
     * exponent, scaled in the middle by the center gain, which leaves both ends as they are.
     */
    private static double fadeGain(CurveShape shape, double position, double exponent, double centerGain) {
        // The factor 4p(1-p) is 0 at both ends and 1 at p = 0.5. With center gain 1.5, the middle
        // gets 1 + 0.5 * 1 = 1.5 times the shape's gain, and a center gain of 1 leaves the shape
        // unchanged.
        return shape.gainAt(position, exponent) * (1.0 + (centerGain - 1.0) * 4.0 * position * (1.0 - position));
    }

    /** The gain halfway through the fade in. */
    public double getNormalizedFadeInCenterGain() {
        // At the halfway point the factor equals the center gain, so this is the shape's gain at
        // 0.5 times fadeInCenterGain.
        return fadeGain(fadeInShape, 0.5, fadeInCurveExponent, fadeInCenterGain);
    }

    /** The gain halfway through the fade out. */
    public double getNormalizedFadeOutCenterGain() {
        return fadeGain(fadeOutShape, 0.5, fadeOutCurveExponent, fadeOutCenterGain);
    }

    /**
     * Hands the visitor (a FadeSegmentVisitor) the fade in and the fade out as they lie between
     * minTime and maxTime, cut into straight pieces no longer than timeResolution, each with the gain at
     * its ends. The visitor gets the times shifted by visitorTimeOffset.
     */
    public void visitFadeSegments(Object visitor, double minTime, double maxTime, double timeResolution,
            double visitorTimeOffset) {
        // The cast throws ClassCastException for a visitor that is not a FadeSegmentVisitor.
        FadeSegmentVisitor segmentVisitor = (FadeSegmentVisitor) visitor;
        // The fade in runs from silence at the note start to full gain at time + fadeInTime.
        visitFade(segmentVisitor, time, time + fadeInTime, fadeInShape, fadeInCurveExponent, fadeInCenterGain,
                minTime, maxTime, timeResolution, visitorTimeOffset);
        // The note end is the silent time and the end minus fadeOutTime the full time, so the
        // position falls from 1 to 0 as time moves toward the end.
        visitFade(segmentVisitor, getEndTime(), getEndTime() - fadeOutTime, fadeOutShape, fadeOutCurveExponent,
                fadeOutCenterGain, minTime, maxTime, timeResolution, visitorTimeOffset);
    }

    /** One fade, silent at silentTime and full at fullTime (before silentTime for a fade out). */
    private static void visitFade(FadeSegmentVisitor visitor, double silentTime, double fullTime, CurveShape shape,
            double exponent, double centerGain, double minTime, double maxTime, double resolution, double offset) {
        // Min and max put the fade in time order whatever its direction, then the window clips it:
        // a fade from 4 to 6 with a window of 5 to 10 is visited from 5 to 6.
        double from = Math.max(Math.min(silentTime, fullTime), minTime);
        double to = Math.min(Math.max(silentTime, fullTime), maxTime);
        // Ceil gives enough pieces that none exceeds the resolution: a span of 1 at 0.3 gives 4
        // pieces of 0.25. An empty span, or one outside the window, gives a count of 0 or less, so
        // nothing is visited.
        int pieces = (int) Math.ceil((to - from) / resolution);
        for (int i = 0; i < pieces; i++) {
            // Both ends of each piece are computed from from and to rather than by adding a step,
            // so rounding errors do not build up across the pieces.
            double start = from + (to - from) * i / pieces;
            double end = from + (to - from) * (i + 1) / pieces;
            // Gains use the position within the whole fade, before the offset is added; a
            // zero-length fade would divide by 0 here, but its span is empty, so no piece reaches
            // this call.
            visitor.visitSegment(start + offset,
                    fadeGain(shape, (start - silentTime) / (fullTime - silentTime), exponent, centerGain),
                    end + offset, fadeGain(shape, (end - silentTime) / (fullTime - silentTime), exponent, centerGain));
        }
    }

    public double[] getOnsetTimes() {
        // Returns the stored array itself, so a caller's changes to it change the event's onsets.
        return onsetTimes;
    }

    public double[] getOnsetIntensities() {
        return onsetIntensities;
    }

    public double getOnset(int index) {
        return onsetTimes[index];
    }

    public void replaceOnsets(double[] times, double[] intensities) {
        onsetTimes = times;
        onsetIntensities = intensities;
    }

    /** One onset of full intensity every stepsizeInBeats from the note start to its end. */
    public void replaceOnsetsWithGrid(double stepsizeInBeats) {
        // Example: duration 4 with step 1.5 gives ceil(2.67) = 3 onsets, at 0, 1.5 and 3; a
        // duration of 0 gives none.
        int count = (int) Math.ceil(duration / stepsizeInBeats);
        double[] times = new double[count];
        double[] intensities = new double[count];
        for (int i = 0; i < count; i++) {
            times[i] = i * stepsizeInBeats;
        }
        // Every intensity is full, so getVelocity returns 1 after a grid replace.
        Arrays.fill(intensities, 1.0);
        replaceOnsets(times, intensities);
    }

    /** The intensity of the first onset, full when the event has none. */
    public double getVelocity() {
        // Only the first onset counts, and an event without onsets reports full velocity instead
        // of failing on the empty array.
        return onsetIntensities.length > 0 ? onsetIntensities[0] : 1.0;
    }

    /** One segment per onset, on the timeline: from the onset to the next one, the last to the end. */
    public int getSegmentCount() {
        return onsetTimes.length;
    }

    /** Fills the segment given (a new one when it is null) with the span of segment index. */
    public TimelineSegment getSegment(int index, TimelineSegment segment) {
        // Filling a given segment lets a caller reuse one object across calls instead of
        // allocating one per segment.
        TimelineSegment result = segment != null ? segment : new TimelineSegment();
        // A segment ends at the next onset when there is one, otherwise at the note end: time 10,
        // duration 4 and onsets [0, 1.5] give 10 to 11.5 and 11.5 to 14.
        double end = index + 1 < onsetTimes.length ? time + onsetTimes[index + 1] : getEndTime();
        result.set(time + onsetTimes[index], end);
        return result;
    }

    public TimelineSegment getFirstSegment() {
        // No onsets means no segments, so null is returned rather than an index error.
        return onsetTimes.length > 0 ? getSegment(0, null) : null;
    }

    public TimelineSegment getLastSegment() {
        return onsetTimes.length > 0 ? getSegment(onsetTimes.length - 1, null) : null;
    }

    /** A warp marker at each onset, pinning its position on the timeline to its time in the sample. */
    public List<ParameterEventRef> getWarpEventTimeline() {
        List<ParameterEventRef> markers = new ArrayList<>();
        for (double onset : onsetTimes) {
            // Each marker pairs a timeline time with a sample time for the same onset: time 10,
            // sample start 2 and onset 1.5 give (11.5, 3.5).
            markers.add(ParameterEventRef.create(time + onset, sampleStartTime + onset));
        }
        return markers;
    }

    /** Plays the sample from the marker's time in the sample. */
    public void startAtWarpMarker(ParameterEventRef marker) {
        // Goes through setSampleStartTime, so the sample start listeners are told.
        setSampleStartTime(marker.getValue());
    }

    /** Writes the curve under its name, replacing one written before under that name. */
    public void writeCurve(String name, double[] times, double[] values, double[] curvatures, boolean flag,
            double amount, ParameterHandle target) {
        curves.put(name, new Curve(times, values, curvatures, flag, amount, target));
    }

    public void writeCurveValues(String name, double[] times, double[] values, double[] curvatures, boolean flag,
            double amount) {
        // Same as writeCurve, with no target handle.
        writeCurve(name, times, values, curvatures, flag, amount, null);
    }

    /** An expression is relevant to the event when it reads a curve written to it. */
    public boolean isExpressionRelevant(ExpressionArgument expression) {
        // Only the name is matched, so any curve written under the expression's name counts,
        // whatever it holds.
        return curves.containsKey(expression.getName());
    }

    /**
     * Takes the event off its timeline and puts it on the timeline given (a list of events, or null
     * for none) at the time, for the duration and on the key; a preview only shows where it would go.
     */
    @SuppressWarnings("unchecked")
    public void moveTo(double time, boolean preview, Object timeline, double duration, int key) {
        // The event is removed from the old list before it is added to the new one, so moving onto
        // the same list leaves a single entry, now at its end.
        if (this.timeline != null) {
            this.timeline.remove(this);
        }
        // The list is shared, not copied: the event adds itself to it, and whoever holds the list
        // sees the change.
        this.timeline = (List<AudioNoteEvent>) timeline;
        if (this.timeline != null) {
            this.timeline.add(this);
        }
        // preview and key are set before the setters fire, so time and duration listeners already
        // see the new timeline, key and preview flag.
        this.preview = preview;
        this.key = key;
        setTime(time);
        setDuration(duration);
    }

    public List<AudioNoteEvent> getTimeline() {
        return timeline;
    }

    /**
     * The event offset places after this one (before it when offset is negative) on its timeline in
     * time order, or null when there is none; previews count only when included.
     */
    public AudioNoteEvent getSibling(int offset, boolean includePreviewEvents) {
        if (timeline == null) {
            return null;
        }
        List<AudioNoteEvent> events = new ArrayList<>();
        for (AudioNoteEvent event : timeline) {
            // The event itself is always kept, even as a preview, so it is found while it is on
            // its timeline and the offset counts from its own place.
            if (event == this || includePreviewEvents || !event.preview) {
                events.add(event);
            }
        }
        // Sorting by time gives sibling order whatever the list order; List.sort is stable, so
        // equal times keep their list order.
        events.sort(Comparator.comparingDouble(AudioNoteEvent::getTime));
        int index = events.indexOf(this) + offset;
        // Example: with sorted [a, this, b], offset -1 gives a and offset 2 gives null.
        return index >= 0 && index < events.size() ? events.get(index) : null;
    }

    public AudioNoteEvent getNextEvent(boolean includePreviewEvents, int count) {
        return getSibling(count, includePreviewEvents);
    }

    public AudioNoteEvent getPreviousEvent(boolean includePreviewEvents, int count) {
        return getSibling(-count, includePreviewEvents);
    }

    /** The event just before this one when it still sounds at this one's start, so the two crossfade. */
    public AudioNoteEvent getPreviousEventForCrossfade(boolean includePreviewEvents) {
        AudioNoteEvent previous = getPreviousEvent(includePreviewEvents, 1);
        // The comparison is strict: an event that ends exactly at this one's start does not count
        // as overlapping.
        return previous != null && previous.getEndTime() > time ? previous : null;
    }

    /** The event just after this one when it starts before this one ends, so the two crossfade. */
    public AudioNoteEvent getNextEventForCrossfade(boolean includePreviewEvents) {
        AudioNoteEvent next = getNextEvent(includePreviewEvents, 1);
        // The comparison is strict: an event that starts exactly at this one's end does not count
        // as overlapping.
        return next != null && next.time < getEndTime() ? next : null;
    }

    /** The position on its timeline of the first event with the name, -1 when there is none. */
    public int indexOf(String name) {
        if (timeline == null) {
            return -1;
        }
        for (int i = 0; i < timeline.size(); i++) {
            // equals is called on the argument, so a null name throws, while events without a name
            // are skipped; the position is in list order, not time order.
            if (name.equals(timeline.get(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    /** The key the event was moved to, -1 when it has none. */
    public int getKey() {
        return key;
    }

    /** An event placed on a key plays its sample at that key's pitch. */
    public boolean isPitched() {
        return key >= 0;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name != null ? name : AudioNoteEventType.instance.getTypeName();
    }

    public int getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public Object getClip() {
        return clip;
    }

    public Object getTrack() {
        return track;
    }

    /** The event this one was made from, or null for an event of its own. */
    public AudioNoteEvent getSourceEvent() {
        return sourceEvent;
    }
}
