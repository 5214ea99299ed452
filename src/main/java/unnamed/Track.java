/*
 * A named track with its own Timeline and a pan held in a ValueModel that the track owns. The pan
 * is clamped to -1..1 on every set. A track is made either by name or through create, which
 * attaches a UUID and container. As an Owner, every track hands out the one descriptor held by
 * TrackType.
 */
package unnamed;

import java.util.UUID;

/**
 * A track: a named item with a UUID that owns its container, with its pan from -1 to 1 (a change is
 * recorded in the document and told to the pan's listeners) and its timeline.
 */
public class Track extends AbstractNamedItem implements Device, Owner {
    private final ValueModel pan = new ValueModel(this, "pan", 0.0);
    private final Timeline timeline = new Timeline();

    protected Track() {
    }

    public Track(String name) {
        this.name = name;
    }

    /** A new track with its UUID, owning the container. */
    public static Track create(UUID uuid, Container container) {
        Track track = new Track();
        track.attach(uuid, container);
        return track;
    }

    /** As an owner, a track gives the slot-or-scene descriptor of its type. */
    @Override
    public MemberDescriptor getDescriptor() {
        return TrackType.INSTANCE.getDescriptor();
    }

    public double getPan() {
        // The cast relies on the model holding a Double, as it does from its 0.0 start and from
        // setPan.
        return (Double) pan.getValue();
    }

    /** Sets the pan, kept between -1 and 1. */
    public void setPan(double value) {
        // Clamping happens before the model sees the value: 1.5 is stored as 1.0, and -3 as -1.0.
        pan.setValue(Math.max(-1.0, Math.min(1.0, value)));
    }

    public void resetPan() {
        setPan(0.0);
    }

    public ValueModel panValue() {
        return pan;
    }

    public Timeline getTimeline() {
        return timeline;
    }
}
