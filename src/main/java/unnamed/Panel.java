/*
 * A Widget subclass whose static create returns a new Panel on every call.
 */
package unnamed;

/** A widget that holds other widgets. */
public class Panel extends Widget {
    public static Panel create() {
        return new Panel();
    }
}
