package unnamed;

/** The timing of a dialog in milliseconds: how long it takes to appear, to fade out, and to close by itself. */
public record Timing(long appearMillis, long fadeOutMillis, long closeMillis) {
}
