/*
 * A singleton ObjectType named "timeline_owner", with 0 as its second argument. Its private
 * constructor allows no other instances.
 */
package unnamed;

/** The type of the objects that own a timeline, which a content timeline refers to. */
public final class TimelineOwner extends ObjectType {
    public static final TimelineOwner instance = new TimelineOwner();

    private TimelineOwner() {
        super("timeline_owner", 0);
    }
}
