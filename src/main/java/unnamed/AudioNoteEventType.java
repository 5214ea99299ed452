/*
 * Describes the audio note event type to a reflective parameter system. Its one shared instance
 * builds typed parameter and method descriptors lazily, caches each in a static field and lists
 * most of them in collectMembers. Id-keyed switches route reads, raw assignments, sets, updates,
 * listener changes and method calls to the matching AudioNoteEvent field or member. Each switch
 * hands any id it does not handle to the superclass. The handle-typed overloads near the end cast
 * to AudioNoteEvent and forward to the typed versions, and instantiate creates new events through
 * createEvent.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParameterObject;
import java.util.List;

/**
 * The constructor is private, so the object in instance is the only one; inside every method, this
 * and instance refer to the same object.
 */
public class AudioNoteEventType extends EngineObjectType {
    /**
     * Created during class initialization. Every descriptor below passes it as its owner, so
     * referenceType() on this or on instance gives the same type.
     */
    public static final AudioNoteEventType instance = new AudioNoteEventType();

    /**
     * True when the class runs without assertions. Each guarded Check.verify call is then skipped
     * by the short-circuit of &&, so the null and zero-id checks never run or throw in that mode.
     */
    static final boolean assertionsDisabled = !AudioNoteEventType.class.desiredAssertionStatus();

    private AudioNoteEventType() {
        // Passes the fixed type name and numeric code to the superclass.
        super("audio_note_event", 0xd4);
    }

    @Override
    public void initialize() {
        // Sets EngineObjectType.baseType as the type this one inherits from.
        inheritFrom(EngineObjectType.baseType);
    }

    @Override
    protected void collectMembers(List members) {
        // Inherited members are added first, so this type's members follow them in the list, in
        // the order of the calls below.
        super.collectMembers(members);

        // Each getter creates its descriptor on its first call, so this method also forces
        // creation of all 22 descriptors added here. getContentTimeline, getName, isPitched and
        // the envelope descriptors at the end are not added by this method.
        addMember(this.getSampleStopTime(), members);

        addMember(this.getSampleStopFadeTime(), members);

        addMember(this.getFadeInTime(), members);

        addMember(this.getFadeOutTime(), members);

        addMember(this.getFadeInCenterGain(), members);

        addMember(this.getFadeOutCenterGain(), members);

        addMember(this.getFadeInCurveExponent(), members);

        addMember(this.getFadeOutCurveExponent(), members);

        addMember(this.getFadeInShape(), members);

        addMember(this.getFadeOutShape(), members);

        // From here on the entries are method descriptors. invoke dispatches each of them by the
        // decimal value of its hex id.
        addMember(this.getWarpEventTimeline(), members);

        addMember(this.getFadeInBeatsRelativeToNoteStart(), members);

        addMember(this.getFadeOutBeatsRelativeToNoteStart(), members);

        addMember(this.getPreviousEventForCrossfade(), members);

        addMember(this.getNextEventForCrossfade(), members);

        addMember(this.replaceOnsets(), members);

        addMember(this.replaceOnsetsWithGrid(), members);

        addMember(this.startAtWarpMarker(), members);

        addMember(this.visitFadeSegments(), members);

        addMember(this.getNormalizedFadeInCenterGain(), members);

        addMember(this.getNormalizedFadeOutCenterGain(), members);

        addMember(this.isExpressionRelevant(), members);

        // Marks the type itself after its members are added. Many method descriptors carry the
        // same attribute, but the Double and Shape parameters do not.
        setAttribute("not_engine", Boolean.valueOf(true));
    }

    @Override
    public void finishInitialization() {
        super.finishInitialization();
    }

    @Override
    public Class getInstanceClass() {
        // Must agree with createEvent, because every forwarding overload casts its handle to
        // AudioNoteEvent.
        return AudioNoteEvent.class;
    }

    protected AudioNoteEvent createEvent() {
        // Returns a new event on each call; instantiate delegates here.
        return new AudioNoteEvent();
    }

    @Override
    public boolean isAbstract() {
        // The type is concrete, since instantiate can build instances through createEvent.
        return false;
    }

    @Override
    public String getCategory() {
        return "event";
    }

    /**
     * Each descriptor cache below follows the same pattern: a static field stays null until its
     * getter first runs, and after that every call returns the same object.
     */
    private static TimelineParameter contentTimeline = null;

    @Override
    public TimelineParameter getContentTimeline() {
        if (contentTimeline == null) {
            // 0x288 equals 648. No switch in this class has a case for 648, so reads or calls by
            // that id go to the superclass.
            contentTimeline = new TimelineParameter("content_timeline", 0x288, instance, TimelineOwner.instance, Strength.STRONG, "content_timeline", false, 264);


            contentTimeline.setAttribute("not_engine", Boolean.valueOf(true));
        }
        // Runs only with assertions enabled. Check.verify's result is negated, so a failed
        // verification throws AssertionError. The check comes after the creation branch, so it
        // tests the cached value on every call.
        if (!assertionsDisabled && !Check.verify(contentTimeline != null)) {
            throw new AssertionError();
        }
        return contentTimeline;
    }

    private static DoubleParameter sampleStopTime = null;

    public DoubleParameter getSampleStopTime() {
        if (sampleStopTime == null) {
            // The default value passed is null, unlike the other double parameters, which default
            // to 0.0 or 1.0. Id 3077 is the sampleStopTime case in every double switch.
            sampleStopTime = new DoubleParameter("sample_stop_time", 3077, instance, null, 410, null, null);
        }


        if (!assertionsDisabled && !Check.verify(sampleStopTime != null)) {
            throw new AssertionError();
        }
        return sampleStopTime;
    }

    private static DoubleParameter sampleStopFadeTime = null;

    public DoubleParameter getSampleStopFadeTime() {
        if (sampleStopFadeTime == null) {
            // Defaults to 0.0. Id 7178 selects the sampleStopFadeTime field, getter, setter,
            // update method and listener methods in the double switches.
            sampleStopFadeTime = new DoubleParameter("sample_stop_fade_time", 7178, instance, Double.valueOf(0.0D), 410, null, null);
        }


        if (!assertionsDisabled && !Check.verify(sampleStopFadeTime != null)) {
            throw new AssertionError();
        }
        return sampleStopFadeTime;
    }

    private static DoubleParameter fadeInTime = null;

    public DoubleParameter getFadeInTime() {
        if (fadeInTime == null) {
            // fade_in_time and fade_out_time take the consecutive ids 4697 and 4698, and both
            // default to 0.0.
            fadeInTime = new DoubleParameter("fade_in_time", 4697, instance, Double.valueOf(0.0D), 410, null, null);
        }


        if (!assertionsDisabled && !Check.verify(fadeInTime != null)) {
            throw new AssertionError();
        }
        return fadeInTime;
    }

    private static DoubleParameter fadeOutTime = null;

    public DoubleParameter getFadeOutTime() {
        if (fadeOutTime == null) {
            fadeOutTime = new DoubleParameter("fade_out_time", 4698, instance, Double.valueOf(0.0D), 410, null, null);
        }


        if (!assertionsDisabled && !Check.verify(fadeOutTime != null)) {
            throw new AssertionError();
        }
        return fadeOutTime;
    }

    private static DoubleParameter fadeInCenterGain = null;

    public DoubleParameter getFadeInCenterGain() {
        if (fadeInCenterGain == null) {
            // Both center gains default to 1.0. Ids 6647 and 6648 route to the fadeIn and fadeOut
            // center gain members of the event.
            fadeInCenterGain = new DoubleParameter("fade_in_center_gain", 6647, instance, Double.valueOf(1.0D), 410, null, null);
        }


        if (!assertionsDisabled && !Check.verify(fadeInCenterGain != null)) {
            throw new AssertionError();
        }
        return fadeInCenterGain;
    }

    private static DoubleParameter fadeOutCenterGain = null;

    public DoubleParameter getFadeOutCenterGain() {
        if (fadeOutCenterGain == null) {
            fadeOutCenterGain = new DoubleParameter("fade_out_center_gain", 6648, instance, Double.valueOf(1.0D), 410, null, null);
        }


        if (!assertionsDisabled && !Check.verify(fadeOutCenterGain != null)) {
            throw new AssertionError();
        }
        return fadeOutCenterGain;
    }

    private static DoubleParameter fadeInCurveExponent = null;

    public DoubleParameter getFadeInCurveExponent() {
        if (fadeInCurveExponent == null) {
            // The curve exponents pass 389 where the other doubles pass 410, and default to 1.0.
            // Their ids are 6710 and 6711.
            fadeInCurveExponent = new DoubleParameter("fade_in_curve_exponent", 6710, instance, Double.valueOf(1.0D), 389, null, null);
        }


        if (!assertionsDisabled && !Check.verify(fadeInCurveExponent != null)) {
            throw new AssertionError();
        }
        return fadeInCurveExponent;
    }

    private static DoubleParameter fadeOutCurveExponent = null;

    public DoubleParameter getFadeOutCurveExponent() {
        if (fadeOutCurveExponent == null) {
            fadeOutCurveExponent = new DoubleParameter("fade_out_curve_exponent", 6711, instance, Double.valueOf(1.0D), 389, null, null);
        }


        if (!assertionsDisabled && !Check.verify(fadeOutCurveExponent != null)) {
            throw new AssertionError();
        }
        return fadeOutCurveExponent;
    }

    private static ShapeParameter fadeInShape = null;

    public ShapeParameter getFadeInShape() {
        if (fadeInShape == null) {
            // Defaults to the element CurveShapes.instance.valueAt(0). Ids 6649 and 6650 are the
            // only ids the object switches below handle themselves.
            fadeInShape = new ShapeParameter("fade_in_shape", 6649, instance, CurveShapes.instance, CurveShapes.instance.valueAt(0), 410);
        }


        if (!assertionsDisabled && !Check.verify(fadeInShape != null)) {
            throw new AssertionError();
        }
        return fadeInShape;
    }

    private static ShapeParameter fadeOutShape = null;

    public ShapeParameter getFadeOutShape() {
        if (fadeOutShape == null) {
            fadeOutShape = new ShapeParameter("fade_out_shape", 6650, instance, CurveShapes.instance, CurveShapes.instance.valueAt(0), 410);
        }


        if (!assertionsDisabled && !Check.verify(fadeOutShape != null)) {
            throw new AssertionError();
        }
        return fadeOutShape;
    }

    private static MethodDescriptor warpEventTimeline = null;

    public MethodDescriptor getWarpEventTimeline() {
        if (warpEventTimeline == null) {
            // 0x20f is 527, the invoke case that returns e.getWarpEventTimeline(). The empty
            // argument array matches invoke reading nothing from args for that id.
            warpEventTimeline = new MethodDescriptor("get_warp_event_timeline", 0x20f, instance, EventTimelineType.instance.referenceType(), new ArgumentDescriptor[0], false);


            warpEventTimeline.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if (!assertionsDisabled && !Check.verify(warpEventTimeline != null)) {
            throw new AssertionError();
        }
        return warpEventTimeline;
    }

    private static MethodDescriptor fadeInBeatsRelativeToNoteStart = null;

    public MethodDescriptor getFadeInBeatsRelativeToNoteStart() {
        if (fadeInBeatsRelativeToNoteStart == null) {
            // 0x1929 is 6441. invoke(e, 6441, args) returns the event's
            // getFadeInBeatsRelativeToNoteStart() result, autoboxed, with DoubleType declared as
            // its type.
            fadeInBeatsRelativeToNoteStart = new MethodDescriptor("get_fade_in_beats_relative_to_note_start", 0x1929, instance, DoubleType.get(), new ArgumentDescriptor[0], false);


            fadeInBeatsRelativeToNoteStart.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if (!assertionsDisabled && !Check.verify(fadeInBeatsRelativeToNoteStart != null)) {
            throw new AssertionError();
        }
        return fadeInBeatsRelativeToNoteStart;
    }

    private static MethodDescriptor fadeOutBeatsRelativeToNoteStart = null;

    public MethodDescriptor getFadeOutBeatsRelativeToNoteStart() {
        if (fadeOutBeatsRelativeToNoteStart == null) {
            // 0x192a is 6442, one above the fade-in id, and is the invoke case for
            // getFadeOutBeatsRelativeToNoteStart.
            fadeOutBeatsRelativeToNoteStart = new MethodDescriptor("get_fade_out_beats_relative_to_note_start", 0x192a, instance, DoubleType.get(), new ArgumentDescriptor[0], false);


            fadeOutBeatsRelativeToNoteStart.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if (!assertionsDisabled && !Check.verify(fadeOutBeatsRelativeToNoteStart != null)) {
            throw new AssertionError();
        }
        return fadeOutBeatsRelativeToNoteStart;
    }

    private static MethodDescriptor previousEventForCrossfade = null;

    public MethodDescriptor getPreviousEventForCrossfade() {
        if (previousEventForCrossfade == null) {
            // 0x192c is 6444. invoke reads the one declared argument as args.get(0) cast to
            // Boolean, so args must hold a Boolean there or the call throws. The declared result
            // is a reference to this same type.
            previousEventForCrossfade = new MethodDescriptor("get_previous_event_for_crossfade", 0x192c, instance, instance.referenceType(), new ArgumentDescriptor[] {
                        new ArgumentDescriptor("include_preview_events", BooleanType.get())
                    }, false);


            previousEventForCrossfade.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if (!assertionsDisabled && !Check.verify(previousEventForCrossfade != null)) {
            throw new AssertionError();
        }
        return previousEventForCrossfade;
    }

    private static MethodDescriptor nextEventForCrossfade = null;

    public MethodDescriptor getNextEventForCrossfade() {
        if (nextEventForCrossfade == null) {
            // 0x192d is 6445, the id right after the previous-event id 6444, and uses the same
            // single Boolean argument.
            nextEventForCrossfade = new MethodDescriptor("get_next_event_for_crossfade", 0x192d, instance, instance.referenceType(), new ArgumentDescriptor[] {
                        new ArgumentDescriptor("include_preview_events", BooleanType.get())
                    }, false);


            nextEventForCrossfade.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if (!assertionsDisabled && !Check.verify(nextEventForCrossfade != null)) {
            throw new AssertionError();
        }
        return nextEventForCrossfade;
    }

    private static MethodDescriptor name = null;

    @Override
    public MethodDescriptor getName() {
        if (name == null) {
            // 0x3d is 61, the invoke case that calls e.getName(). This getter and isPitched
            // override superclass getters and are not added in collectMembers.
            name = new MethodDescriptor("get_name", 0x3d, instance, StringType.get(), new ArgumentDescriptor[0], false);


            name.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if (!assertionsDisabled && !Check.verify(name != null)) {
            throw new AssertionError();
        }
        return name;
    }

    private static MethodDescriptor isPitched = null;

    @Override
    public MethodDescriptor isPitched() {
        if (isPitched == null) {
            // 0x3e is 62, the invoke case that calls e.isPitched().
            isPitched = new MethodDescriptor("is_pitched", 0x3e, instance, BooleanType.get(), new ArgumentDescriptor[0], false);


            isPitched.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if (!assertionsDisabled && !Check.verify(isPitched != null)) {
            throw new AssertionError();
        }
        return isPitched;
    }

    private static MethodDescriptor replaceOnsets = null;

    public MethodDescriptor replaceOnsets() {
        if (replaceOnsets == null) {
            // 0xec9 is 3785. invoke casts args 0 and 1 to double[] in the order onset_times,
            // onset_intensities, and returns null to match the void type.
            replaceOnsets = new MethodDescriptor("replace_onsets", 0xec9, instance, VoidType.get(), new ArgumentDescriptor[] {
                        new ArgumentDescriptor("onset_times", DoubleArrayType.get()),
                        new ArgumentDescriptor("onset_intensities", DoubleArrayType.get())
                    }, false);


            replaceOnsets.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if (!assertionsDisabled && !Check.verify(replaceOnsets != null)) {
            throw new AssertionError();
        }
        return replaceOnsets;
    }

    private static MethodDescriptor replaceOnsetsWithGrid = null;

    public MethodDescriptor replaceOnsetsWithGrid() {
        if (replaceOnsetsWithGrid == null) {
            // 0xecb is 3787. invoke unboxes the single stepsize_in_beats argument from a Double.
            replaceOnsetsWithGrid = new MethodDescriptor("replace_onsets_with_grid", 0xecb, instance, VoidType.get(), new ArgumentDescriptor[] {
                        new ArgumentDescriptor("stepsize_in_beats", DoubleType.get())
                    }, false);


            replaceOnsetsWithGrid.setAttribute("not_engine", Boolean.valueOf(true));
        }
        if (!assertionsDisabled && !Check.verify(replaceOnsetsWithGrid != null)) {
            throw new AssertionError();
        }
        return replaceOnsetsWithGrid;
    }
private static MethodDescriptor startAtWarpMarker = null;
public MethodDescriptor startAtWarpMarker() {
    if(startAtWarpMarker == null) {
        // 0x10ba is 4282. invoke passes args.get(0) cast to ParameterEventRef and returns null.
        startAtWarpMarker = new MethodDescriptor("start_at_warp_marker", 0x10ba, instance, VoidType.get(), new ArgumentDescriptor[] {
  new ArgumentDescriptor("marker", WarpMarkerType.warpMarker.referenceType())
        }, false);
  startAtWarpMarker.setAttribute("not_engine", Boolean.valueOf(true));
    }
    if(!assertionsDisabled && !Check.verify(startAtWarpMarker !=null)) {
throw new AssertionError();
    } else {
return startAtWarpMarker;
    }
}
private static MethodDescriptor visitFadeSegments = null;
public MethodDescriptor visitFadeSegments() {
    if(visitFadeSegments == null) {
        // 0x1a0e is 6670. The argument order must match invoke, which passes the uncast visitor at
        // index 0 and then indexes 1 to 4 as min_time, max_time, time_resolution and
        // visitor_time_offset. Reordering either side swaps values without any error.
        visitFadeSegments = new MethodDescriptor("visit_fade_segments", 0x1a0e, instance, VoidType.get(), new ArgumentDescriptor[] {
 new ArgumentDescriptor("visitor", VisitorType.get()),  new ArgumentDescriptor("min_time", DoubleType.get()),  new ArgumentDescriptor("max_time", DoubleType.get()),  new ArgumentDescriptor("time_resolution", DoubleType.get()),  new ArgumentDescriptor("visitor_time_offset", DoubleType.get())
        }, false);
 visitFadeSegments.setAttribute("not_engine", Boolean.valueOf(true));
    }
    if(!assertionsDisabled && !Check.verify(visitFadeSegments !=null)) {
throw new AssertionError();
    } else {
return visitFadeSegments;
    }
}
private static MethodDescriptor normalizedFadeInCenterGain = null;
public MethodDescriptor getNormalizedFadeInCenterGain() {
    if(normalizedFadeInCenterGain == null) {
        // 0x1a1e is 6686 and the matching out id 0x1a1f is 6687. Both return the double from the
        // event's normalized center gain getter.
        normalizedFadeInCenterGain = new MethodDescriptor("get_normalized_fade_in_center_gain", 0x1a1e, instance, DoubleType.get(), new ArgumentDescriptor[0], false);
 normalizedFadeInCenterGain.setAttribute("not_engine", Boolean.valueOf(true));
    }
    if(!assertionsDisabled && !Check.verify(normalizedFadeInCenterGain !=null)) {
throw new AssertionError();
    } else {
return normalizedFadeInCenterGain;
    }
}
private static MethodDescriptor normalizedFadeOutCenterGain = null;
public MethodDescriptor getNormalizedFadeOutCenterGain() {
    if(normalizedFadeOutCenterGain == null) {
        normalizedFadeOutCenterGain = new MethodDescriptor("get_normalized_fade_out_center_gain", 0x1a1f, instance, DoubleType.get(), new ArgumentDescriptor[0], false);
 normalizedFadeOutCenterGain.setAttribute("not_engine", Boolean.valueOf(true));
    }
    if(!assertionsDisabled && !Check.verify(normalizedFadeOutCenterGain !=null)) {
throw new AssertionError();
    } else {
return normalizedFadeOutCenterGain;
    }
}
private static MethodDescriptor expressionRelevantDescriptor = null;
public MethodDescriptor isExpressionRelevant() {
    if(expressionRelevantDescriptor == null) {
        // 0x1d97 is 7575. invoke casts the single expression argument to ExpressionArgument.
        expressionRelevantDescriptor = new MethodDescriptor("is_expression_relevant", 0x1d97, instance, BooleanType.get(), new ArgumentDescriptor[] {
 new ArgumentDescriptor("expression", ExpressionTypes.instance.expressionType())
        }, false);
 expressionRelevantDescriptor.setAttribute("not_engine", Boolean.valueOf(true));
 // This is the only descriptor that sets dont_send_to_slave as well as not_engine.
 expressionRelevantDescriptor.setAttribute("dont_send_to_slave", Boolean.valueOf(true));
    }
    if(!assertionsDisabled && !Check.verify(expressionRelevantDescriptor !=null)) {
throw new AssertionError();
    } else {
return expressionRelevantDescriptor;
    }
}
/**
 * Writes the raw field for the id without calling the event's setter or update method, which
 * setDouble and updateDouble use. It is reached through the protected handle overloads below.
 */
protected void assignDouble(AudioNoteEvent e, int paramId, double value) {
    // With assertions on, a null event or id 0 throws AssertionError. With them off, a null event
    // throws NullPointerException in any case that touches it, and id 0 matches no case and goes
    // to super.
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    switch (paramId) {
// Ids 3076, 38 and 687 have no descriptor in this class, but they are still dispatched here to
// sampleStartTime, time and duration.
case 3076:
  e.sampleStartTime = value;
  break;
case 4697:
  e.fadeInTime = value;
  break;
case 4698:
  e.fadeOutTime = value;
  break;
case 7178:
  e.sampleStopFadeTime = value;
  break;
case 3077:
  e.sampleStopTime = value;
  break;
case 6647:
  e.fadeInCenterGain = value;
  break;
case 6648:
  e.fadeOutCenterGain = value;
  break;
case 6710:
  e.fadeInCurveExponent = value;
  break;
case 6711:
  e.fadeOutCurveExponent = value;
  break;
case 38:
  e.time = value;
  break;
case 687:
  e.duration = value;
  break;
// Any other id goes to the superclass version, including the envelope ids 9001 to 9007, which no
// double switch handles.
default:
  super.assignDouble(e, paramId, value);
    }
}
/**
 * Reads through the event's getters rather than its fields, so it mirrors setDouble and not
 * assignDouble. It handles the same eleven ids as the other double switches.
 */
public double getDouble(AudioNoteEvent e, int paramId) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    // A switch matches by value, so the case order, which differs between these methods, has no
    // effect.
    switch (paramId) {
case 687:
  return e.getDuration();
case 6647:
  return e.getFadeInCenterGain();
case 3077:
  return e.getSampleStopTime();
case 6648:
  return e.getFadeOutCenterGain();
case 3076:
  return e.getSampleStartTime();
case 6710:
  return e.getFadeInCurveExponent();
case 4697:
  return e.getFadeInTime();
case 4698:
  return e.getFadeOutTime();
case 6711:
  return e.getFadeOutCurveExponent();
case 7178:
  return e.getSampleStopFadeTime();
case 38:
  return e.getTime();
default:
  return super.getDouble(e, paramId);
    }
}
/**
 * Calls the event's setter for each of the eleven ids. Use assignDouble instead when the field
 * must change without going through the setter.
 */
public void setDouble(AudioNoteEvent e, int paramId, double value) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    switch (paramId) {
case 38:
  e.setTime(value);
  break;
case 687:
  e.setDuration(value);
  break;
case 3076:
  e.setSampleStartTime(value);
  break;
case 3077:
  e.setSampleStopTime(value);
  break;
case 4697:
  e.setFadeInTime(value);
  break;
case 4698:
  e.setFadeOutTime(value);
  break;
case 7178:
  e.setSampleStopFadeTime(value);
  break;
case 6647:
  e.setFadeInCenterGain(value);
  break;
case 6648:
  e.setFadeOutCenterGain(value);
  break;
case 6710:
  e.setFadeInCurveExponent(value);
  break;
case 6711:
  e.setFadeOutCurveExponent(value);
  break;
default:
  super.setDouble(e, paramId, value);
    }
}
/**
 * Routes to the event's update methods instead of its setters, over the same eleven ids. A new
 * double parameter therefore needs a case here as well as in the other double switches.
 */
public void updateDouble(AudioNoteEvent e, int paramId, double value) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    switch (paramId) {
case 38:
  e.updateTime(value);
  break;
case 6648:
  e.updateFadeOutCenterGain(value);
  break;
case 4698:
  e.updateFadeOutTime(value);
  break;
case 6647:
  e.updateFadeInCenterGain(value);
  break;
case 3077:
  e.updateSampleStopTime(value);
  break;
case 6710:
  e.updateFadeInCurveExponent(value);
  break;
case 6711:
  e.updateFadeOutCurveExponent(value);
  break;
case 4697:
  e.updateFadeInTime(value);
  break;
case 7178:
  e.updateSampleStopFadeTime(value);
  break;
case 687:
  e.updateDuration(value);
  break;
case 3076:
  e.updateSampleStartTime(value);
  break;
default:
  super.updateDouble(e, paramId, value);
    }
}
/**
 * Registers the listener through the event's per-parameter add method. Ids outside the eleven
 * handled here reach the superclass unchanged.
 */
public void addDoubleListener(AudioNoteEvent e, int paramId, ValueListener listener) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    switch (paramId) {
case 4697:
  e.addFadeInTimeListener(listener);
  break;
case 38:
  e.addTimeListener(listener);
  break;
case 4698:
  e.addFadeOutTimeListener(listener);
  break;
case 6647:
  e.addFadeInCenterGainListener(listener);
  break;
case 6710:
  e.addFadeInCurveExponentListener(listener);
  break;
case 6711:
  e.addFadeOutCurveExponentListener(listener);
  break;
case 7178:
  e.addSampleStopFadeTimeListener(listener);
  break;
case 6648:
  e.addFadeOutCenterGainListener(listener);
  break;
case 687:
  e.addDurationListener(listener);
  break;
case 3076:
  e.addSampleStartTimeListener(listener);
  break;
case 3077:
  e.addSampleStopTimeListener(listener);
  break;
default:
  super.addDoubleListener(e, paramId, listener);
    }
}
/**
 * Mirrors addDoubleListener id for id, so a listener added under an id is removed through the
 * matching remove method.
 */
public void removeDoubleListener(AudioNoteEvent e, int paramId, ValueListener listener) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    switch (paramId) {
case 6647:
  e.removeFadeInCenterGainListener(listener);
  break;
case 6648:
  e.removeFadeOutCenterGainListener(listener);
  break;
case 3077:
  e.removeSampleStopTimeListener(listener);
  break;
case 4698:
  e.removeFadeOutTimeListener(listener);
  break;
case 4697:
  e.removeFadeInTimeListener(listener);
  break;
case 6711:
  e.removeFadeOutCurveExponentListener(listener);
  break;
case 7178:
  e.removeSampleStopFadeTimeListener(listener);
  break;
case 6710:
  e.removeFadeInCurveExponentListener(listener);
  break;
case 687:
  e.removeDurationListener(listener);
  break;
case 3076:
  e.removeSampleStartTimeListener(listener);
  break;
case 38:
  e.removeTimeListener(listener);
  break;
default:
  super.removeDoubleListener(e, paramId, listener);
    }
}
/**
 * Only the two shape ids are handled here. value is cast to CurveShape, so any other ParameterObject
 * type throws ClassCastException. Other ids go to super.
 */
protected void assignObject(AudioNoteEvent e, int paramId, ParameterObject value) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    // Writes the shape fields directly, bypassing the setFadeInShape and setFadeOutShape calls
    // that setObject makes.
    switch (paramId) {
case 6650:
  e.fadeOutShape = (CurveShape) value;
  break;
case 6649:
  e.fadeInShape = (CurveShape) value;
  break;
default:
  super.assignObject(e, paramId, value);
    }
}
public ParameterObject getObject(AudioNoteEvent e, int paramId) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    // Id 6649 yields the fade-in shape and 6650 the fade-out shape, both read through the getters.
    // Other ids go to super.
    switch (paramId) {
case 6650:
  return e.getFadeOutShape();
case 6649:
  return e.getFadeInShape();
default:
  return super.getObject(e, paramId);
    }
}
public void setObject(AudioNoteEvent e, int paramId, ParameterObject value) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    // Uses the same cast as assignObject, so a value of another ParameterObject type throws
    // ClassCastException before the setter runs. A null value passes the cast.
    switch (paramId) {
case 6650:
  e.setFadeOutShape((CurveShape) value);
  break;
case 6649:
  e.setFadeInShape((CurveShape) value);
  break;
default:
  super.setObject(e, paramId, value);
    }
}
public void updateObject(AudioNoteEvent e, int paramId, ParameterObject value) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    // The outer switch has only a default branch, so every id reaches the inner switch. The inner
    // switch dispatches exactly as a single switch on 6650 and 6649 would.
    switch (paramId) {
default:
  switch (paramId) {
  case 6650:
    e.updateFadeOutShape((CurveShape) value);
    break;
  case 6649:
    e.updateFadeInShape((CurveShape) value);
    break;
  default:
    super.updateObject(e, paramId, value);
  }
    }
}
public void addObjectListener(AudioNoteEvent e, int paramId, ValueListener listener) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    // Only the two shape ids register listeners here; all other ids go to super.
    switch (paramId) {
case 6649:
  e.addFadeInShapeListener(listener);
  break;
case 6650:
  e.addFadeOutShapeListener(listener);
  break;
default:
  super.addObjectListener(e, paramId, listener);
    }
}
public void removeObjectListener(AudioNoteEvent e, int paramId, ValueListener listener) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    // Mirrors addObjectListener, with fade-in on 6649 and fade-out on 6650.
    switch (paramId) {
case 6649:
  e.removeFadeInShapeListener(listener);
  break;
case 6650:
  e.removeFadeOutShapeListener(listener);
  break;
default:
  super.removeObjectListener(e, paramId, listener);
    }
}
public Object invoke(AudioNoteEvent e, int paramId, List args) {
    if(!assertionsDisabled && !Check.verify(e !=null)) {
throw new AssertionError();
    } else if(!assertionsDisabled && !Check.verify(paramId !=0)) {
throw new AssertionError();
    }
    // Each case unpacks args by position and type. A missing entry throws
    // IndexOutOfBoundsException and a wrong type throws ClassCastException. Void methods return
    // null, and primitive results are autoboxed.
    switch (paramId) {
case 63:
  // Ids 63 and 64 take a Boolean and then an Integer; for example, args [true, 2] with id 63 calls
  // getNextEvent(true, 2).
  return e.getNextEvent(((Boolean)args.get(0)).booleanValue(), ((Integer)args.get(1)).intValue());
case 64:
  return e.getPreviousEvent(((Boolean)args.get(0)).booleanValue(), ((Integer)args.get(1)).intValue());
case 6441:
  return e.getFadeInBeatsRelativeToNoteStart();
case 6670:
  // The visitor is passed as the raw Object at index 0. The four Doubles follow the order declared
  // in visitFadeSegments().
  e.visitFadeSegments(args.get(0), ((Double)args.get(1)).doubleValue(), ((Double)args.get(2)).doubleValue(), ((Double)args.get(3)).doubleValue(), ((Double)args.get(4)).doubleValue());
  return null;
case 6442:
  return e.getFadeOutBeatsRelativeToNoteStart();
case 6444:
  return e.getPreviousEventForCrossfade(((Boolean)args.get(0)).booleanValue());
case 6445:
  return e.getNextEventForCrossfade(((Boolean)args.get(0)).booleanValue());
case 6686:
  return e.getNormalizedFadeInCenterGain();
case 6687:
  return e.getNormalizedFadeOutCenterGain();
case 7575:
  return e.isExpressionRelevant((ExpressionArgument)args.get(0));
case 9864:
  // Of the ids from here down, only 527, 4282, 62, 61, 3785 and 3787 have a descriptor in this
  // class; the rest are still dispatched to the event directly.
  return e.getSourceEvent();
case 3772:
  // Takes args.get(0).toString(), so any non-null object is accepted, and a null entry throws
  // NullPointerException.
  return e.indexOf(args.get(0).toString());
case 527:
  return e.getWarpEventTimeline();
case 1920:
  return e.getKey();
case 1800:
  return e.getSibling(((Integer)args.get(0)).intValue(), ((Boolean)args.get(1)).booleanValue());
case 1198:
  return e.getDisplayName();
case 4282:
  e.startAtWarpMarker((ParameterEventRef)args.get(0));
  return null;
case 4921:
  // Casts an Integer index and then a TimelineSegment, in that order.
  return e.getSegment(((Integer)args.get(0)).intValue(), (TimelineSegment)args.get(1));
case 3689:
  return e.getVelocity();
case 4656:
  return e.getSegmentCount();
case 4654:
  return e.getLastSegment();
case 4653:
  return e.getFirstSegment();
case 2703:
  return e.getLoopStart();
case 2705:
  return e.getLoopEnd();
case 1079:
  return e.getColor();
case 2488:
  return e.isSelected();
case 690:
  return e.getTimeline();
case 692:
  return e.getClip();
case 691:
  return e.getTrack();
case 688:
  return e.getEndTime();
case 689:
  // Sets the end time from a Double and returns null; case 688 reads it back.
  e.setEndTime(((Double)args.get(0)).doubleValue());
  return null;
case 6302:
  return e.getOnsetTimes();
case 6303:
  return e.getOnsetIntensities();
case 62:
  return e.isPitched();
case 61:
  return e.getName();
case 4596:
  // Reads seven args: a string via toString, three double arrays, a Boolean, a Double and a
  // ParameterHandle. Case 4597 takes the same first six without the handle.
  e.writeCurve(args.get(0).toString(), (double[])args.get(1), (double[])args.get(2), (double[])args.get(3), ((Boolean)args.get(4)).booleanValue(), ((Double)args.get(5)).doubleValue(), (ParameterHandle)args.get(6));
  return null;
case 4597:
  e.writeCurveValues(args.get(0).toString(), (double[])args.get(1), (double[])args.get(2), (double[])args.get(3), ((Boolean)args.get(4)).booleanValue(), ((Double)args.get(5)).doubleValue());
  return null;
case 832:
  // The third argument is passed uncast as Object. The others are a Double, a Boolean, a Double
  // and an Integer at indexes 0, 1, 3 and 4.
  e.moveTo(((Double)args.get(0)).doubleValue(), ((Boolean)args.get(1)).booleanValue(), args.get(2), ((Double)args.get(3)).doubleValue(), ((Integer)args.get(4)).intValue());
  return null;
case 6249:
  return e.getOnset(((Integer)args.get(0)).intValue());
case 3785:
  e.replaceOnsets((double[])args.get(0), (double[])args.get(1));
  return null;
case 3787:
  e.replaceOnsetsWithGrid(((Double)args.get(0)).doubleValue());
  return null;
default:
  // Envelope method ids 9010 to 9013 also arrive here, because no case above handles them.
  return super.invoke(e, paramId, args);
    }
}
@Override
public Object invoke(AbstractHandle handle, int paramId, List args) {
    // The cast makes the call resolve to the AudioNoteEvent overload. Without it, the call would
    // resolve to this method and recurse. A handle of another class throws ClassCastException.
    return invoke((AudioNoteEvent)handle, paramId, args);
}
@Override
public void removeDoubleListener(AbstractHandle handle, int paramId, ValueListener listener) {
    // The forwarders below follow the same pattern for each handle type: cast, then call the typed
    // overload.
    removeDoubleListener((AudioNoteEvent)handle, paramId, listener);
}
@Override
public void addDoubleListener(AbstractHandle handle, int paramId, ValueListener listener) {
    addDoubleListener((AudioNoteEvent)handle, paramId, listener);
}
@Override
public void updateDouble(AbstractHandle handle, int paramId, double value) {
    updateDouble((AudioNoteEvent)handle, paramId, value);
}
@Override
public void setDouble(AbstractHandle handle, int paramId, double value) {
    setDouble((AudioNoteEvent)handle, paramId, value);
}
@Override
public double getDouble(AbstractHandle handle, int paramId) {
    return getDouble((AudioNoteEvent)handle, paramId);
}
@Override
protected void assignDouble(AbstractHandle handle, int paramId, double value) {
    assignDouble((AudioNoteEvent)handle, paramId, value);
}
/**
 * EventHandle only needs invoke forwarded here.
 */
@Override
public Object invoke(EventHandle handle, int paramId, List args) {
    return invoke((AudioNoteEvent)handle, paramId, args);
}
@Override
public Object invoke(StepHandle handle, int paramId, List args) {
    return invoke((AudioNoteEvent)handle, paramId, args);
}
/**
 * StepHandle gets the full set of double accessors as well as invoke.
 */
@Override
public void removeDoubleListener(StepHandle handle, int paramId, ValueListener listener) {
    removeDoubleListener((AudioNoteEvent)handle, paramId, listener);
}
@Override
public void addDoubleListener(StepHandle handle, int paramId, ValueListener listener) {
    addDoubleListener((AudioNoteEvent)handle, paramId, listener);
}
@Override
public void updateDouble(StepHandle handle, int paramId, double value) {
    updateDouble((AudioNoteEvent)handle, paramId, value);
}
@Override
public void setDouble(StepHandle handle, int paramId, double value) {
    setDouble((AudioNoteEvent)handle, paramId, value);
}
@Override
public double getDouble(StepHandle handle, int paramId) {
    return getDouble((AudioNoteEvent)handle, paramId);
}
@Override
protected void assignDouble(StepHandle handle, int paramId, double value) {
    assignDouble((AudioNoteEvent)handle, paramId, value);
}
/**
 * CurveHandle forwards the same double accessors as StepHandle.
 */
@Override
public Object invoke(CurveHandle handle, int paramId, List args) {
    return invoke((AudioNoteEvent)handle, paramId, args);
}
@Override
public void removeDoubleListener(CurveHandle handle, int paramId, ValueListener listener) {
    removeDoubleListener((AudioNoteEvent)handle, paramId, listener);
}
@Override
public void addDoubleListener(CurveHandle handle, int paramId, ValueListener listener) {
    addDoubleListener((AudioNoteEvent)handle, paramId, listener);
}
@Override
public void updateDouble(CurveHandle handle, int paramId, double value) {
    updateDouble((AudioNoteEvent)handle, paramId, value);
}
@Override
public void setDouble(CurveHandle handle, int paramId, double value) {
    setDouble((AudioNoteEvent)handle, paramId, value);
}
@Override
public double getDouble(CurveHandle handle, int paramId) {
    return getDouble((AudioNoteEvent)handle, paramId);
}
@Override
protected void assignDouble(CurveHandle handle, int paramId, double value) {
    assignDouble((AudioNoteEvent)handle, paramId, value);
}
@Override
public Object invoke(ObjectHandle handle, int paramId, List args) {
    // ObjectHandle is the only handle type here that also forwards the object accessors, which
    // reach the two shape cases.
    return invoke((AudioNoteEvent)handle, paramId, args);
}
@Override
public void removeObjectListener(ObjectHandle handle, int paramId, ValueListener listener) {
    removeObjectListener((AudioNoteEvent)handle, paramId, listener);
}
@Override
public void addObjectListener(ObjectHandle handle, int paramId, ValueListener listener) {
    addObjectListener((AudioNoteEvent)handle, paramId, listener);
}
@Override
public void updateObject(ObjectHandle handle, int paramId, ParameterObject value) {
    updateObject((AudioNoteEvent)handle, paramId, value);
}
@Override
public void setObject(ObjectHandle handle, int paramId, ParameterObject value) {
    setObject((AudioNoteEvent)handle, paramId, value);
}
@Override
protected void assignObject(ObjectHandle handle, int paramId, ParameterObject value) {
    assignObject((AudioNoteEvent)handle, paramId, value);
}
@Override
public ParameterObject getObject(ObjectHandle handle, int paramId) {
    return getObject((AudioNoteEvent)handle, paramId);
}
@Override
public void removeDoubleListener(ObjectHandle handle, int paramId, ValueListener listener) {
    removeDoubleListener((AudioNoteEvent)handle, paramId, listener);
}
@Override
public void addDoubleListener(ObjectHandle handle, int paramId, ValueListener listener) {
    addDoubleListener((AudioNoteEvent)handle, paramId, listener);
}
@Override
public void updateDouble(ObjectHandle handle, int paramId, double value) {
    updateDouble((AudioNoteEvent)handle, paramId, value);
}
@Override
public void setDouble(ObjectHandle handle, int paramId, double value) {
    setDouble((AudioNoteEvent)handle, paramId, value);
}
@Override
protected void assignDouble(ObjectHandle handle, int paramId, double value) {
    assignDouble((AudioNoteEvent)handle, paramId, value);
}
@Override
public double getDouble(ObjectHandle handle, int paramId) {
    return getDouble((AudioNoteEvent)handle, paramId);
}
@Override
protected ChangeContext instantiate() {
    // Each call returns a fresh AudioNoteEvent from createEvent, typed as ChangeContext.
    return createEvent();
}

/*
 * The members an envelope (AbstractEnvelope, which takes this type as its descriptor) reads: its
 * delay is the sample stop time above, the rest are declared here. copyOf hands an object out as
 * itself.
 */
public ObjectHandle copyOf(ObjectHandle handle) {
    // No copy is made, so any change made through the result is a change to the argument.
    return handle;
}

/**
 * Unlike the getters above, the envelope getters skip the assertion check and set no not_engine
 * attribute, and collectMembers does not add them.
 */
private static DoubleParameter attackProperty = null;
public DoubleParameter attackProperty() {
    if (attackProperty == null) {
        // Ids 9001 to 9013 run consecutively through these descriptors. Attack, hold and decay
        // default to 0.0, while sustain, release, level and amount default to 1.0.
        attackProperty = new DoubleParameter("envelope_attack", 9001, instance, Double.valueOf(0.0D), 410, null, null);
    }
    return attackProperty;
}

private static DoubleParameter holdProperty = null;
public DoubleParameter holdProperty() {
    if (holdProperty == null) {
        holdProperty = new DoubleParameter("envelope_hold", 9002, instance, Double.valueOf(0.0D), 410, null, null);
    }
    return holdProperty;
}

private static DoubleParameter decayProperty = null;
public DoubleParameter decayProperty() {
    if (decayProperty == null) {
        decayProperty = new DoubleParameter("envelope_decay", 9003, instance, Double.valueOf(0.0D), 410, null, null);
    }
    return decayProperty;
}

private static DoubleParameter sustainProperty = null;
public DoubleParameter sustainProperty() {
    if (sustainProperty == null) {
        sustainProperty = new DoubleParameter("envelope_sustain", 9004, instance, Double.valueOf(1.0D), 410, null, null);
    }
    return sustainProperty;
}

private static DoubleParameter releaseProperty = null;
public DoubleParameter releaseProperty() {
    if (releaseProperty == null) {
        releaseProperty = new DoubleParameter("envelope_release", 9005, instance, Double.valueOf(1.0D), 410, null, null);
    }
    return releaseProperty;
}

private static DoubleParameter levelProperty = null;
public DoubleParameter levelProperty() {
    if (levelProperty == null) {
        levelProperty = new DoubleParameter("envelope_level", 9006, instance, Double.valueOf(1.0D), 410, null, null);
    }
    return levelProperty;
}

private static DoubleParameter amountProperty = null;
public DoubleParameter amountProperty() {
    if (amountProperty == null) {
        amountProperty = new DoubleParameter("envelope_amount", 9007, instance, Double.valueOf(1.0D), 410, null, null);
    }
    return amountProperty;
}

private static ShapeParameter riseSlopeProperty = null;
public ShapeParameter riseSlopeProperty() {
    if (riseSlopeProperty == null) {
        // Both slopes default to CurveShape.SLOPE, not the valueAt(0) default used by the fade
        // shapes.
        riseSlopeProperty = new ShapeParameter("envelope_rise_slope", 9008, instance, CurveShapes.instance, CurveShape.SLOPE, 410);
    }
    return riseSlopeProperty;
}

private static ShapeParameter fallSlopeProperty = null;
public ShapeParameter fallSlopeProperty() {
    if (fallSlopeProperty == null) {
        fallSlopeProperty = new ShapeParameter("envelope_fall_slope", 9009, instance, CurveShapes.instance, CurveShape.SLOPE, 410);
    }
    return fallSlopeProperty;
}

private static MethodDescriptor valuePairAction = null;
public MethodDescriptor valuePairAction() {
    if (valuePairAction == null) {
        // Takes two DoubleArrayType arguments, rates first and then values.
        valuePairAction = new MethodDescriptor("set_envelope_value_pair", 9010, instance, VoidType.get(), new ArgumentDescriptor[] {
                    new ArgumentDescriptor("rates", DoubleArrayType.get()),
                    new ArgumentDescriptor("values", DoubleArrayType.get())
                }, false);
    }
    return valuePairAction;
}

private static MethodDescriptor singleValueAction = null;
public MethodDescriptor singleValueAction() {
    if (singleValueAction == null) {
        // Takes one double argument and declares a void result.
        singleValueAction = new MethodDescriptor("set_envelope_single_value", 9011, instance, VoidType.get(), new ArgumentDescriptor[] {
                    new ArgumentDescriptor("value", DoubleType.get())
                }, false);
    }
    return singleValueAction;
}

private static MethodDescriptor wrapperAction = null;
public MethodDescriptor wrapperAction() {
    if (wrapperAction == null) {
        // referenceType() is called on this, the single instance, so the source argument is typed
        // as a reference to this type.
        wrapperAction = new MethodDescriptor("set_envelope_event_source", 9012, instance, VoidType.get(), new ArgumentDescriptor[] {
                    new ArgumentDescriptor("source", referenceType())
                }, false);
    }
    return wrapperAction;
}

private static MethodDescriptor multiValueAction = null;
public MethodDescriptor multiValueAction() {
    if (multiValueAction == null) {
        // Takes five arguments: a target reference of this type, then four doubles in attack,
        // decay, sustain, release order. Hold, level and amount are not among them.
        multiValueAction = new MethodDescriptor("set_envelope_values", 9013, instance, VoidType.get(), new ArgumentDescriptor[] {
                    new ArgumentDescriptor("target", referenceType()),
                    new ArgumentDescriptor("attack", DoubleType.get()),
                    new ArgumentDescriptor("decay", DoubleType.get()),
                    new ArgumentDescriptor("sustain", DoubleType.get()),
                    new ArgumentDescriptor("release", DoubleType.get())
                }, false);
    }
    return multiValueAction;
}
}
