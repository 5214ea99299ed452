/*
 * Passes list insertions and removals on to the owning selection model by calling refreshItems.
 * The item and index are ignored and only trigger a full refresh.
 */
package unnamed;

class ItemChangeListener extends ItemListListener {
   ItemChangeListener(ItemSelectionModel owner) {
      super();
      this.owner = owner;
   }

   protected void handleInsert(ItemList list, SelectableItem item, int index) {
      this.owner.refreshItems();
   }

   protected void handleRemove(ItemList list, SelectableItem item, int index) {
      this.owner.refreshItems();
   }

   @Override
   protected void aboutToRemoveItem(ItemList list, Object item, int index) {
      // The item is cast to SelectableItem, so any other item type throws ClassCastException.
      this.handleRemove(list, (SelectableItem)item, index);
   }

   @Override
   protected void insertedItem(ItemList list, Object item, int index) {
      this.handleInsert(list, (SelectableItem)item, index);
   }

   final ItemSelectionModel owner;
}
