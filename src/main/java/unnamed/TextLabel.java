/*
 * Mirrors another value model into its own text model. bindTo copies the current value as a string
 * and then subscribes, so every later change is copied too. Subclasses reuse bindTo in their own
 * create methods. Font scale, wrapping and selectable are plain flags that the binding never
 * touches.
 */
package unnamed;

/** A label that shows a value as text and follows its changes. */
public class TextLabel extends Widget {
    private final ValueModel text = new ValueModel("text", "");
    private float fontScale = 1.0f;
    private boolean wrapping;
    private boolean selectable;

    protected TextLabel() {
    }

    public static TextLabel create(ValueModel value) {
        return bindTo(new TextLabel(), value);
    }

    protected static <T extends TextLabel> T bindTo(T label, ValueModel value) {
        // String.valueOf turns null into "null", so a null source value shows as that text.
        label.textProperty().setValue(String.valueOf(value.getValue()));
        // The listener casts each event to ChangeEvent and copies its value the same way, so the
        // label keeps matching the source as a string.
        value.addListener(event -> label.textProperty().setValue(String.valueOf(((ChangeEvent) event).getValue())));
        return label;
    }

    /** A dependency of a widget on the value: a change of the value refreshes the widget. */
    public static Dependency dependency(ValueModel value) {
        return new Dependency(value);
    }

    public String getText() {
        return (String) text.getValue();
    }

    public ValueModel textProperty() {
        return text;
    }

    public float getFontScale() {
        return fontScale;
    }

    /**
     * Package-private, unlike the other flag setters.
     */
    void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    public boolean isWrapping() {
        return wrapping;
    }

    public void setWrapping(boolean wrapping) {
        this.wrapping = wrapping;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
