/*
 * Static helper that forwards a font scale to a TextLabel; the private constructor prevents
 * instances.
 */
package unnamed;

/** Styling of labels. */
public final class LabelStyles {
    private LabelStyles() {
    }

    /** Draws the label at scale times the normal font size. */
    public static void setFontScale(TextLabel label, float scale) {
        label.setFontScale(scale);
    }
}
