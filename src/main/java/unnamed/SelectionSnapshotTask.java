/*
 * Runnable that adds items to owner.items from the selection dialog currently referenced by the
 * owner. It adds the three default items, then the item of each dialog filter that is not already
 * present. It clears owner.refreshPending at the end.
 */
package unnamed;

import java.util.List;

class SelectionSnapshotTask implements Runnable {
   SelectionSnapshotTask(ItemSelectionModel owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void run() {
      SelectionDialog dialog = (SelectionDialog)this.owner.dialogRef.getModel().getValue();
      if (dialog != null) {
         // The dialog's three fixed items first, then each filtered item not yet listed.
         this.owner.items.add(dialog.getDefaults().getPrimaryItem());
         this.owner.items.add(dialog.getDefaults().getSecondaryItem());
         this.owner.items.add(dialog.getDefaults().getTertiaryItem());

         // Only the filter items are checked with contains, so a filter pointing at an item that
         // is already present adds nothing.
         for (ItemFilter filter : (List<ItemFilter>) dialog.getFilters()) {
            SelectableItem item = filter.getItemRef().getItem();
            if (!this.owner.items.contains(item)) {
               this.owner.items.add(item);
            }
         }
      }

      // The pending flag is cleared even when no dialog was found and nothing was added.
      this.owner.refreshPending = false;
   }

   final ItemSelectionModel owner;
}
