package unnamed;

/** What a button shows: its text, its icon, or both. */
public enum ContentType {
    TEXT, ICON, ICON_AND_TEXT
}
