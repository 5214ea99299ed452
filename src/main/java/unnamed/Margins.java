/*
 * Immutable margins for four sides; zero() gives 0 on every side.
 */
package unnamed;

/** The margins around a node. */
public record Margins(int top, int left, int bottom, int right) {
    public static Margins zero() {
        return new Margins(0, 0, 0, 0);
    }
}
