/*
 * Bundles the three styles a dialog is drawn with. The fields are final and set only by the
 * constructor, so the references never change after creation.
 */
package unnamed;

/** The look of a dialog: its content, its root panel and its buttons. */
public class DialogStyle {
    private final Style contentStyle;
    private final Style rootStyle;
    private final Style buttonStyle;

    /**
     * No argument is checked; the button style may be null, as its getter allows.
     */
    public DialogStyle(Style contentStyle, Style rootStyle, Style buttonStyle) {
        this.contentStyle = contentStyle;
        this.rootStyle = rootStyle;
        this.buttonStyle = buttonStyle;
    }

    public Style getContentStyle() {
        return contentStyle;
    }

    public Style getRootStyle() {
        return rootStyle;
    }

    /** The look of the buttons, or null to leave them as they are. */
    public Style getButtonStyle() {
        return buttonStyle;
    }
}
