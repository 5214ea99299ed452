/*
 * Records the coordinate given to each source clip, keeping insertion order in a LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Which track coordinate each source clip was bounced to, in the order assigned. */
public class TrackAssignment {
    private final Map<SourceClip, TrackCoordinate> coordinates = new LinkedHashMap<>();

    public void assign(SourceClip source, TrackCoordinate coordinate) {
        // Assigning a source again replaces its coordinate but keeps its first place in the order,
        // so size counts sources, not calls.
        coordinates.put(source, coordinate);
    }

    public TrackCoordinate get(SourceClip source) {
        // Returns null for a source that was never assigned.
        return coordinates.get(source);
    }

    public int size() {
        return coordinates.size();
    }
}
