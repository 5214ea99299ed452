/*
 * The two units a position may be counted in.
 */
package unnamed;

/** The time base that a position is counted in. */
public enum TimeBase {
    BEATS, SECONDS
}
