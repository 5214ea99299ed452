/*
 * Immutable ResultClip pairing the ArrangerBounce that produced it with its TrackAssignment. Both
 * are stored as given, without null checks.
 */
package unnamed;

/** The clip an arranger bounce produced, with the bounce it came from. */
public class BouncedClip implements ResultClip {
    private final ArrangerBounce owner;
    private final TrackAssignment assignment;

    public BouncedClip(ArrangerBounce owner, TrackAssignment assignment) {
        this.owner = owner;
        this.assignment = assignment;
    }

    public ArrangerBounce getOwner() {
        return owner;
    }

    @Override
    public TrackAssignment getAssignment() {
        return assignment;
    }
}
