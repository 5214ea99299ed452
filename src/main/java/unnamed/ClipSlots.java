/*
 * Creates at most one ClipProcessor per track and slot pair. Lookup and creation share one lock,
 * so concurrent callers asking for the same slot get the same processor.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The clip slots of a timeline segment, by track and slot index, each with the processor of its clip. */
public class ClipSlots {
    private final Map<List<Integer>, ClipProcessor> processors = new HashMap<>();

    /** The processor of the slot; made when there is none and create is set, else null. */
    public synchronized ClipProcessor getProcessor(int trackIndex, int slotIndex, boolean create) {
        // List.of compares by value, so the key (2, 5) built twice finds the same entry.
        List<Integer> key = List.of(trackIndex, slotIndex);
        ClipProcessor processor = processors.get(key);
        if (processor == null && create) {
            processor = new ClipProcessor();
            processors.put(key, processor);
        }
        return processor;
    }
}
