/*
 * A Label whose text is set once in the constructor and never changes.
 */
package unnamed;

/** A label with a fixed text. */
public class StaticLabel implements Label {
    private final String text;

    public StaticLabel(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }
}
