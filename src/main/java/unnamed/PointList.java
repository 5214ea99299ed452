/*
 * Keeps automation points in an ArrayList in insertion order, duplicates allowed; get throws
 * IndexOutOfBoundsException outside 0 to size minus one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The points of an automation, in the order they were added. */
public class PointList {
    private final List<ParameterEventRef> points = new ArrayList<>();

    public void add(ParameterEventRef point) {
        points.add(point);
    }

    public ParameterEventRef get(int index) {
        return points.get(index);
    }

    public int size() {
        return points.size();
    }

    public List<ParameterEventRef> asList() {
        // List.copyOf gives an unmodifiable snapshot and throws NullPointerException if a null
        // point was added.
        return List.copyOf(points);
    }
}
