/*
 * The given set is copied, so later changes to the caller's set leave the scope unchanged.
 */
package unnamed;

import java.util.Set;

/** A set of items that a scope filter lets through. */
public class ItemScope {
    private final Set<SelectableItem> items;

    public ItemScope(Set<SelectableItem> items) {
        // Set.copyOf throws NullPointerException on a null set or a null element.
        this.items = Set.copyOf(items);
    }

    public boolean matches(SelectableItem item) {
        return items.contains(item);
    }
}
