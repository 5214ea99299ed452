/*
 * Immutable pair of highlight and background colours. STANDARD is one shared instance, and
 * ButtonConfig.getTheme always returns it.
 */
package unnamed;

/** The colours that buttons take from the theme: the highlight of an active button and the background. */
public class ButtonTheme {
    /** The theme of the program's controls. */
    public static final ButtonTheme STANDARD = new ButtonTheme(new Color(255, 153, 0), new Color(60, 60, 60));

    /**
     * Both are final and assigned once in the constructor, with no null check.
     */
    private final Color highlight;
    private final Color background;

    public ButtonTheme(Color highlight, Color background) {
        this.highlight = highlight;
        this.background = background;
    }

    public Color getHighlight() {
        return highlight;
    }

    public Color getBackground() {
        return background;
    }
}
