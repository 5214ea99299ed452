/*
 * Adds a name to AbstractNode; it is set once at construction and never changes afterwards.
 */
package unnamed;

/** A named node that a document node lists as secondary or aux item, or holds as its root. */
public class SecondaryNode extends AbstractNode implements NodeItem {
    private final String name;

    public SecondaryNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
