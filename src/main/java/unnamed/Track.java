package unnamed;

import java.util.UUID;

/** A named item: a track with a name, a UUID and the container it owns. */
public class Track extends AbstractNamedItem implements Device, Owner {
    protected Track() {
    }

    /** A new track with its UUID, owning the container. */
    public static Track create(UUID uuid, Container container) {
        Track track = new Track();
        track.attach(uuid, container);
        return track;
    }
}
