package unnamed;

/** What a modulation source follows. */
public enum SourceType {
    /** The velocity of the played note. */
    VELOCITY
}
