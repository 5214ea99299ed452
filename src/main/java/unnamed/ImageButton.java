/*
 * The button's value lives in its ButtonConfig, not in the widget. The inverted flag is read only
 * when setSignal binds, so setInverted must come before setSignal to take effect.
 */
package unnamed;

/** A button showing an image, whose value follows a boolean signal, inverted if asked. */
public class ImageButton extends Widget {
    private final ButtonConfig style = ButtonConfig.create();
    private boolean inverted;

    public static ImageButton create() {
        return new ImageButton();
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    /** Binds the button's value both ways to the signal. */
    public void setSignal(BooleanSignal signal) {
        // The choice between the plain and the inverted signal value is made once, at binding
        // time.
        DelegateValue.bind(style.valueProperty(), inverted ? signal.value().inverted() : signal.value());
    }

    /** The button's configuration: its value, image, label and look. */
    public ButtonConfig getStyle() {
        return style;
    }

    public void click() {
        // The click goes through the config, which holds the bound value.
        style.click();
    }
}
