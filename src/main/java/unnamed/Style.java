/*
 * Holds a style's name, fixed when constructed and never changed.
 */
package unnamed;

/** A named look that a widget takes. */
public class Style {
    private final String name;

    public Style(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
