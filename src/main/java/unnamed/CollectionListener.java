/*
 * Adapter base in which every callback has an empty body, so subclasses override only the events
 * they need. Range callbacks receive a start index and a count, and the per-item callbacks are
 * protected.
 */
package unnamed;

/** Told of the changes of an ObservableCollection; each hook does nothing by default. */
public class CollectionListener {

    public CollectionListener() {
    }

    /** Called when this listener was added to the collection. */
    public void addedAsListenerTo(ObservableCollection collection) {
    }

    /** Called before this listener is removed from the collection. */
    public void aboutToRemoveAsListenerFrom(ObservableCollection collection) {
    }

    public void insertedItems(ObservableCollection collection, int index, int count) {
    }

    public void changedItems(ObservableCollection collection, int index, int count) {
    }

    public void aboutToRemoveItems(ObservableCollection collection, int index, int count) {
    }

    /**
     * Being protected, the per-item hooks can be called only by subclasses and code in this
     * package.
     */
    protected void insertedItem(ObservableCollection collection, Object item, int index) {
    }

    protected void aboutToRemoveItem(ObservableCollection collection, Object item, int index) {
    }
}
