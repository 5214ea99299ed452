/*
 * Holds a toggle's description. Label, signal and style are fixed at construction, and the rest is
 * set through setters that return this. The defaults are text content, an empty icon, the default
 * colour mode, no colour and an empty layout hint. Setting a colour also switches the colour mode
 * to custom, and nothing here switches it back.
 */
package unnamed;

/** The description of a toggle control: its signal, style, label, icon, colours and layout hint. */
public class ToggleWidget extends WidgetDescriptor {
    private final String label;
    private final Signal signal;
    private final ToggleStyle toggleStyle;
    private boolean inverted;
    private boolean defaultValue;
    private ContentType contentType = ContentType.TEXT;
    private String icon = "";
    private ColorMode colorMode = ColorMode.DEFAULT;
    /**
     * Null until setColor runs, and the colour mode stays DEFAULT until then.
     */
    private Color color;
    private String layoutHint = "";

    public ToggleWidget(String label, Signal signal, ToggleStyle toggleStyle) {
        this.label = label;
        this.signal = signal;
        this.toggleStyle = toggleStyle;
    }

    @Override
    public int getTypeId() {
        // Every ToggleWidget reports this same type id.
        return 1702;
    }

    public String getLabel() {
        return label;
    }

    /** The signal, or null for a toggle that shows its default value. */
    public Signal getSignal() {
        return signal;
    }

    public ToggleStyle getToggleStyle() {
        return toggleStyle;
    }

    public boolean isInverted() {
        return inverted;
    }

    /**
     * Setters return this so calls can chain, as in new ToggleWidget(label, signal,
     * style).setInverted(true).setIcon(path).
     */
    public ToggleWidget setInverted(boolean inverted) {
        this.inverted = inverted;
        return this;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    public ToggleWidget setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public ToggleWidget setContentType(ContentType contentType) {
        this.contentType = contentType;
        return this;
    }

    /** The icon's path under device/, empty for none. */
    public String getIcon() {
        return icon;
    }

    public ToggleWidget setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public ColorMode getColorMode() {
        return colorMode;
    }

    public Color getColor() {
        return color;
    }

    /** Colours the toggle with its own colour instead of the theme's. */
    public ToggleWidget setColor(Color color) {
        this.color = color;
        // colorMode changes only here, so getColorMode reports CUSTOM once any colour has been
        // set, even null.
        this.colorMode = ColorMode.CUSTOM;
        return this;
    }

    public String getLayoutHint() {
        return layoutHint;
    }
}
