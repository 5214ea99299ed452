/*
 * Four dialog keys; their ordinal order is ESCAPE, ENTER, YES, then NO.
 */
package unnamed;

/** A key that a dialog answers. */
public enum Key {
    ESCAPE, ENTER, YES, NO
}
