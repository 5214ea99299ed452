/*
 * Wraps a HashMap whose reads and writes all lock the same cEW instance, so they run one at a
 * time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The int map: safe to write on one thread while another iterates, since iteration runs over a snapshot. */
public class cEW implements cEP {
    private final Map<Integer, Object> map = new HashMap<>();

    @Override
    public synchronized boolean OEu(int key) {
        return map.containsKey(key);
    }

    @Override
    public synchronized Object mgN(int key) {
        // Returns null both for an absent key and for a key mapped to null. Use OEu(int) to tell
        // these two cases apart.
        return map.get(key);
    }

    @Override
    public synchronized void OEu(int key, Object value) {
        map.put(key, value);
    }

    @Override
    public Values bKU() {
        // Inside the lambda, this refers to the enclosing cEW, so the lock is the same monitor the
        // synchronized methods use. Each call copies the values present at that moment into a new
        // list, so later puts never reach or disturb an iterator already handed out.
        return () -> {
            synchronized (this) {
                return new ArrayList<>(map.values()).iterator();
            }
        };
    }
}
