/*
 * Keeps the item given at construction; matches calls that item's equals, so a null item throws
 * there.
 */
package unnamed;

/** A reference to one item; it matches that item only. */
public class ItemRef {
    private final SelectableItem item;

    public ItemRef(SelectableItem item) {
        this.item = item;
    }

    public SelectableItem getItem() {
        return item;
    }

    public boolean matches(SelectableItem other) {
        return item.equals(other);
    }
}
