/*
 * Callback: implementors append their entries to the MenuBuilder they are given.
 */
package unnamed;

/** Adds its items to the menus that walk the menu providers. */
public interface MenuItemProvider {
    void addMenuItems(MenuBuilder items);
}
