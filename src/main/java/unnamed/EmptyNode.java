/*
 * A Widget subclass with no members; create just returns a new instance.
 */
package unnamed;

/** A node that shows nothing. */
public class EmptyNode extends Widget {
    public static EmptyNode create() {
        return new EmptyNode();
    }
}
