/*
 * Holds three SelectableItem values fixed at construction and returns each unchanged through its
 * own getter; nothing checks them for null or duplicates, so callers get back exactly what was
 * passed.
 */
package unnamed;

/** The three items a selection dialog always offers first. */
public class SelectionDefaults {
    private final SelectableItem primary;
    private final SelectableItem secondary;
    private final SelectableItem tertiary;

    public SelectionDefaults(SelectableItem primary, SelectableItem secondary, SelectableItem tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public SelectableItem getPrimaryItem() {
        return primary;
    }

    public SelectableItem getSecondaryItem() {
        return secondary;
    }

    public SelectableItem getTertiaryItem() {
        return tertiary;
    }
}
