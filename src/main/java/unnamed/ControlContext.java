/*
 * Holds the style registry and button theme that ControlFactories hands to every factory it
 * registers; both are fixed at construction.
 */
package unnamed;

/** What the control factories build with: the style classes and the theme. */
public class ControlContext {
    private final StyleRegistry styles;
    private final ButtonTheme theme;

    public ControlContext(StyleRegistry styles, ButtonTheme theme) {
        this.styles = styles;
        this.theme = theme;
    }

    public StyleRegistry getStyles() {
        return styles;
    }

    public ButtonTheme getTheme() {
        return theme;
    }
}
