package unnamed;

/** What a timeline segment holds. */
public enum ContentType {
    AUDIO,
    NOTES
}
