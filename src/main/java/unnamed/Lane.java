/*
 * Holds a lane's clips in the order they were added; getClips returns an unmodifiable snapshot, so
 * clips added later do not appear in it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lane of a timeline: the clips on it. */
public class Lane {
    private final List<LaneClip> clips = new ArrayList<>();

    public void addClip(LaneClip clip) {
        clips.add(clip);
    }

    public List<LaneClip> getClips() {
        return List.copyOf(clips);
    }
}
