/*
 * Gives a lane control its timeline and the object that owns it.
 */
package unnamed;

/** What a lane control records into: the owner of the timeline and the timeline. */
public interface LaneHost {
    Object getOwner();

    Timeline getTimeline();
}
