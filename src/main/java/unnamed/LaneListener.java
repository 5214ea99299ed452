/*
 * Callback interface that receives the lane control it is attached to and the end and value of
 * each finished segment.
 */
package unnamed;

/** Told of a lane control it is attached to and of each segment the control finishes. */
public interface LaneListener {
    void attach(AbstractLaneControl control);

    void segmentFinished(double end, double value);
}
