/*
 * RecordedClip keeps one of these, fixed when the clip is created.
 */
package unnamed;

/** How automation is recorded: every value as it comes, or smoothed. */
public enum RecordMode {
    RAW, SMOOTHED
}
