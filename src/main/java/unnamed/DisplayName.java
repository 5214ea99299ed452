/*
 * Wraps a single display text that is fixed at construction.
 */
package unnamed;

/** The name an object is displayed under. */
public class DisplayName {
    private final String text;

    public DisplayName(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
