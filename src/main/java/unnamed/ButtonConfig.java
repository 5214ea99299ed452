/*
 * Toggle widget whose five bindable properties are ValueModels created with defaults: value false,
 * label empty, and the others null. Plain fields hold the icon, style class, margins and layout.
 * bind and bindValue wire models to other models or to a BooleanParameter, and click toggles the
 * value model.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;

/**
 * A toggle button node and its configuration: its value, image, label, background and border
 * (each a value that can be bound), icon, style class, margins and layout. A click flips the value.
 */
public class ButtonConfig extends Widget {
    private final ValueModel value = new ValueModel("value", false);
    private final ValueModel image = new ValueModel("image", null);
    private final ValueModel label = new ValueModel("label", "");
    private final ValueModel background = new ValueModel("background", null);
    private final ValueModel border = new ValueModel("border", null);
    private String icon;
    private StyleClass styleClass;
    /**
     * These margins apply until setMargins replaces them; icon, style class and layout start as
     * null.
     */
    private Margins margins = new Margins(2, 4, 2, 4);
    private LayoutSpec layout;

    public static ButtonConfig create() {
        return new ButtonConfig();
    }

    /** Makes the target follow the source. */
    public static void bind(ValueModel target, ValueModel source) {
        // Argument order matters: the first model is made to follow the second.
        target.follow(source);
    }

    /** Binds the property both ways to the parameter the ref names. */
    public void bindValue(ValueModel property, BooleanParamRef parameter) {
        // BooleanParameter.valueOf resolves the ref, so an inverted ref binds the property to the
        // negated value.
        DelegateValue.bind(property, BooleanParameter.valueOf(parameter));
    }

    public ValueModel valueProperty() {
        return value;
    }

    public ValueModel imageProperty() {
        return image;
    }

    public ValueModel labelProperty() {
        return label;
    }

    public ValueModel backgroundProperty() {
        return background;
    }

    public ValueModel borderProperty() {
        return border;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public StyleClass getStyleClass() {
        return styleClass;
    }

    public void setStyleClass(StyleClass styleClass) {
        this.styleClass = styleClass;
    }

    public Margins getMargins() {
        return margins;
    }

    public void setMargins(Margins margins) {
        this.margins = margins;
    }

    public LayoutSpec getLayout() {
        return layout;
    }

    public void setLayout(LayoutSpec layout) {
        this.layout = layout;
    }

    public ButtonTheme getTheme() {
        // Every instance returns the same shared STANDARD theme, and there is no setter.
        return ButtonTheme.STANDARD;
    }

    public void click() {
        // Anything other than Boolean.TRUE counts as off, so null turns into true and true turns
        // into false.
        value.setValue(!Boolean.TRUE.equals(value.getValue()));
    }
}
