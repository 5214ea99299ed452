/*
 * Static helpers for toggles: a two-colour scheme and a layout spec.
 */
package unnamed;

/** What toggle controls share: their colour scheme and their layout. */
public final class ToggleSupport {
    private ToggleSupport() {
    }

    /** On in the toggle's colour, off in the theme's background. */
    public static ColorScheme createColorScheme(ToggleWidget widget, Color color, ButtonTheme theme) {
        return new ColorScheme(color, theme.getBackground());
    }

    /** The layout of the configured button: the hint, and whether it shows an icon and a label. */
    public static Object createLayout(ButtonConfig button, String hint) {
        String label = (String) button.labelProperty().getValue();
        // An icon counts when it is non-null. A label counts only when it is non-null and
        // non-empty, so an empty label gives no label.
        return new LayoutSpec(hint, button.getIcon() != null, label != null && !label.isEmpty());
    }
}
