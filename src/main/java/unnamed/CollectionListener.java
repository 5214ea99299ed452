package unnamed;

/**
 * Told of the changes of an ObservableCollection. By default a range is told item by item, and the
 * other hooks do nothing.
 */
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
        for (int i = index; i < index + count; i++) {
            insertedItem(collection, collection.get(i), i);
        }
    }

    public void changedItems(ObservableCollection collection, int index, int count) {
    }

    public void aboutToRemoveItems(ObservableCollection collection, int index, int count) {
        for (int i = index; i < index + count; i++) {
            aboutToRemoveItem(collection, collection.get(i), i);
        }
    }

    protected void insertedItem(ObservableCollection collection, Object item, int index) {
    }

    protected void aboutToRemoveItem(ObservableCollection collection, Object item, int index) {
    }
}
