/*
 * Holds a mutable name that stays null until applyName runs; only subclasses or same-package code
 * can construct or rename it.
 */
package unnamed;

/** An object with a name that subclasses apply. */
public class NamedObject {
    private String name;

    protected NamedObject() {
    }

    public String getName() {
        return name;
    }

    protected void applyName(String name) {
        this.name = name;
    }
}
