/*
 * Immutable RGB colour for a controller LED, with a helper that dims it.
 */
package unnamed;

/** The colour of a controller LED, as red, green and blue from 0 to 255. */
public record LedColor(int red, int green, int blue) {
    public static LedColor fromRgb(int red, int green, int blue) {
        return new LedColor(red, green, blue);
    }

    /** The colour at a fraction of its brightness. */
    public static LedColor dimmed(LedColor color, float factor) {
        // Each channel is multiplied by the factor and rounded: with factor 0.5, (255, 100, 1)
        // becomes (128, 50, 1).
        return new LedColor(Math.round(color.red * factor), Math.round(color.green * factor),
                Math.round(color.blue * factor));
    }
}
