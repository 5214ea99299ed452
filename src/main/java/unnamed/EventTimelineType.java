/*
 * Sole instance, since the constructor is private and the class final, registered as
 * event_timeline with id 0.
 */
package unnamed;

/** The type of a timeline of events, such as an audio note event's warp markers. */
public final class EventTimelineType extends ObjectType {
    public static final EventTimelineType instance = new EventTimelineType();

    private EventTimelineType() {
        super("event_timeline", 0);
    }
}
