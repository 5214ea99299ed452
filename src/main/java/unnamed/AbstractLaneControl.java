/*
 * Keeps the lane clip passed to the constructor in a protected field that subclasses can reassign.
 */
package unnamed;

/** Base of the controls that record into the clip of a lane. */
public abstract class AbstractLaneControl {
    protected LaneClip clip;

    protected AbstractLaneControl(LaneClip clip) {
        this.clip = clip;
    }

    public LaneClip getClip() {
        return clip;
    }
}
