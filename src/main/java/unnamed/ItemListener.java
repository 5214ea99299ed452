/*
 * Each call covers a run: index 2 with count 3 means positions 2, 3 and 4.
 */
package unnamed;

/** Told of the items inserted into or removed from a node list: the list's ref, the first index and the count. */
public interface ItemListener {
    void itemsInserted(Object listRef, int index, int count);

    void itemsRemoved(Object listRef, int index, int count);
}
