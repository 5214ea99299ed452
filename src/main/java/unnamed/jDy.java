/*
 * Keeps the name given at construction in a final field and returns it unchanged.
 */
package unnamed;

/** One layer of a layered device. */
public class jDy {
    private final String name;

    public jDy(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
