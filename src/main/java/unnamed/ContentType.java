/*
 * Five kinds of content, held or shown, in declaration order.
 */
package unnamed;

/** What something holds or shows: a timeline segment's audio or notes, a button's text, icon or both. */
public enum ContentType {
    AUDIO,
    NOTES,
    TEXT,
    ICON,
    ICON_AND_TEXT
}
