/*
 * Keeps an ordered list of tracks. addTrack registers each new track through hold and then appends
 * it, so the held tracks and the list stay in step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tracks of the document, held under the mixer in order. The session binds it. */
public class Mixer extends ModelObject {
    private final List<Track> tracks = new ArrayList<>();

    public Track addTrack(String name) {
        Track track = new Track(name);
        hold("track", track);
        tracks.add(track);
        return track;
    }

    public List<Track> getTracks() {
        // Immutable snapshot: tracks added later do not appear in it.
        return List.copyOf(tracks);
    }

    public Track getTrack(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < the track count.
        return tracks.get(index);
    }
}
