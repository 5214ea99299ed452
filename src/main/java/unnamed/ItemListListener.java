/*
 * Both callbacks are empty, so a subclass overrides only the ones it needs; ItemList calls them.
 */
package unnamed;

/** Told of the items inserted into and about to be removed from an item list. */
public abstract class ItemListListener {
    protected ItemListListener() {
    }

    protected void insertedItem(ItemList list, Object item, int index) {
    }

    protected void aboutToRemoveItem(ItemList list, Object item, int index) {
    }
}
