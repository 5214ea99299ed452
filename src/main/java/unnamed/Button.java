/*
 * Widget that keeps its text in a ValueModel and has a replaceable action that defaults to doing
 * nothing.
 */
package unnamed;

/** A widget with a text that runs its action when clicked while it shows. */
public class Button extends Widget {
    private final ValueModel text;
    /**
     * Starts as a no-op, so clicking before setAction does nothing.
     */
    private Runnable action = () -> { };

    protected Button(String text) {
        this.text = new ValueModel("text", text);
    }

    public static Button create(String text) {
        return new Button(text);
    }

    public void setAction(Runnable action) {
        this.action = action;
    }

    public ValueModel textProperty() {
        return text;
    }

    public String getText() {
        // Casts the model's value, so a non-String value set through textProperty throws
        // ClassCastException here.
        return (String) text.getValue();
    }

    /** Runs the action; a hidden button takes no click. */
    public void click() {
        if (isVisible()) {
            action.run();
        }
    }
}
