/*
 * An immutable pair of a name and a new-flag. NodeConverter.forNode uses the name as the binding
 * key and the flag to choose the supplier call.
 */
package unnamed;

/** A record stored with a tree node; a new one was added since the node was last read. */
public class NodeRecord {
    private final String name;
    private final boolean added;

    public NodeRecord(String name, boolean added) {
        this.name = name;
        this.added = added;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the added flag given at construction, which never changes.
     */
    public boolean isNew() {
        return added;
    }
}
