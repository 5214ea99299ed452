/*
 * ValueModel holding a colour that is computed from the value at construction and recomputed on
 * every change event of the value.
 */
package unnamed;

/**
 * The colour of a button from its value: the scheme's on colour (the highlight when the scheme has
 * none) while on, the scheme's off colour while off.
 */
public class ButtonStateManager extends ValueModel {
    public ButtonStateManager(ValueModel value, Color highlight, ColorScheme scheme) {
        super("state_color", colorOf(value.getValue(), highlight, scheme));
        value.addListener(event -> setValue(colorOf(((ChangeEvent) event).getValue(), highlight, scheme)));
    }

    private static Color colorOf(Object value, Color highlight, ColorScheme scheme) {
        if (Boolean.TRUE.equals(value)) {
            // A scheme without an on colour falls back to the highlight. Off has no fallback, so a
            // null off colour yields null, and a null value counts as off.
            return scheme.on() != null ? scheme.on() : highlight;
        }
        return scheme.off();
    }
}
