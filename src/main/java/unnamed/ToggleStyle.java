/*
 * The seven looks a toggle control can take, named as constants.
 */
package unnamed;

/** How a toggle control looks. */
public enum ToggleStyle {
    CHECKBOX, BUTTON, DISPLAY_BUTTON, INSIDE_DISPLAY, BORDERLESS_BUTTON, BORDERLESS_HOVER, PLAIN
}
