/*
 * Creates lanes on demand under a text key, so a lookup with create off never adds an entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The lanes of a timeline by index and sub-index. */
public class LaneSet {
    private final Map<String, Lane> lanes = new HashMap<>();

    /** The lane at the indices; a missing one is made when create is set, else null. */
    public Lane getLane(int index, int subIndex, boolean create) {
        // For example, index 2 and sub-index 0 give the key "2/0"; the slash keeps 1/23 distinct
        // from 12/3.
        String key = index + "/" + subIndex;
        return create ? lanes.computeIfAbsent(key, k -> new Lane()) : lanes.get(key);
    }
}
