/*
 * A widget with a "text" value model that starts empty. create returns a fresh box.
 */
package unnamed;

/** A node that shows a text. */
public class TextBox extends Widget {
    private final ValueModel text = new ValueModel("text", "");

    public static TextBox create() {
        return new TextBox();
    }

    public ValueModel textProperty() {
        return text;
    }
}
