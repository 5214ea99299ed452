/*
 * Owns one LaneSet, created with the timeline and never replaced.
 */
package unnamed;

/** The timeline of a track: its lanes of clips. */
public class Timeline {
    private final LaneSet lanes = new LaneSet();

    public LaneSet getLanes() {
        return lanes;
    }
}
