/*
 * A single accessor for a MidiTrack; each implementer decides which track it returns.
 */
package unnamed;

/** What a track hands out of itself: the track, narrowed through its type. */
public interface TrackAccess {
    MidiTrack getTrack();
}
