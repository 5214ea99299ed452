/*
 * Immutable holder of one string, set in the constructor and returned unchanged.
 */
package unnamed;

/** An entry of a menu: a title or an action with its text. */
public class MenuItem {
    private final String text;

    public MenuItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
