/*
 * Implementations expose the bounced clip's TrackAssignment through a single getter.
 */
package unnamed;

/** The clip a bounce produced: where each source clip's audio lies. */
public interface ResultClip {
    TrackAssignment getAssignment();
}
