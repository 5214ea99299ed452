/*
 * Snaps positions to multiples of 1/64.
 */
package unnamed;

/** The grid that timeline positions snap to: 1/64 of a beat. */
public final class TimeGrid {
    public static final double STEP = 1.0 / 64;

    private TimeGrid() {
    }

    /** The grid position nearest to the position. */
    public static double align(double position) {
        // Rounds to the nearest step, with halves rounding up. For example, 0.02 / 0.015625 =
        // 1.28, which rounds to 1 and gives 0.015625.
        return Math.round(position / STEP) * STEP;
    }

    public static boolean isAligned(double position) {
        // Exact equality works here because 1/64 is a power of two, so multiplying a whole number
        // by it is exact.
        return align(position) == position;
    }
}
