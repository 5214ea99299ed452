/*
 * Each filter builds its own ItemRef from the item at construction and keeps it.
 */
package unnamed;

/** A filter of a selection dialog on one item. */
public class ItemFilter extends ModelObject {
    private final ItemRef itemRef;

    public ItemFilter(SelectableItem item) {
        this.itemRef = new ItemRef(item);
    }

    public ItemRef getItemRef() {
        return itemRef;
    }
}
