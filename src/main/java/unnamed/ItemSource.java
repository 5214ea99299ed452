/*
 * Pairs an item with its group; both are fixed at construction and returned as given by their
 * getters.
 */
package unnamed;

/** A source of one item, in a group. */
public class ItemSource extends ModelObject {
    private final SelectableItem item;
    private final ItemGroup group;

    public ItemSource(SelectableItem item, ItemGroup group) {
        this.item = item;
        this.group = group;
    }

    public SelectableItem getItem() {
        return item;
    }

    public ItemGroup getGroup() {
        return group;
    }
}
