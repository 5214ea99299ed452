/*
 * Collects titles, items and toggles in the order they are added; getItems hands out an
 * unchangeable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the entries of a menu in order. */
public class MenuBuilder {
    private final List<MenuItem> items = new ArrayList<>();

    public void addTitle(String title) {
        items.add(new MenuItem(title));
    }

    public void addItem(MenuItem item) {
        items.add(item);
    }

    public void addToggle(String text, ValueModel value) {
        items.add(new ToggleItem(text, value));
    }

    public List<MenuItem> getItems() {
        return List.copyOf(items);
    }

    /** The entry with this text, or null. */
    public MenuItem find(String text) {
        for (MenuItem item : items) {
            // A linear search that returns the first match, so among entries with the same text
            // only the earliest one is ever found.
            if (item.getText().equals(text)) {
                return item;
            }
        }
        return null;
    }
}
