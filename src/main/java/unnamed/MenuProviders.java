/*
 * Process-wide singleton list of menu contributors. The copy-on-write list gives each addMenuItems
 * loop its own snapshot, so adding, removing or clearing may happen during a walk without
 * disturbing it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The program's menu contributors: each context menu walks them after its own entries. */
public final class MenuProviders {
    private static final MenuProviders INSTANCE = new MenuProviders();
    private final List<MenuItemProvider> providers = new CopyOnWriteArrayList<>();

    private MenuProviders() {
    }

    public static MenuProviders getInstance() {
        return INSTANCE;
    }

    public void add(MenuItemProvider provider) {
        providers.add(provider);
    }

    public void remove(MenuItemProvider provider) {
        // If the provider was added twice, only its first occurrence is removed.
        providers.remove(provider);
    }

    /** Drops every contributor: a new start of the program begins without those of an earlier one. */
    public void clear() {
        providers.clear();
    }

    public List<MenuItemProvider> getProviders() {
        // An unmodifiable snapshot, so callers cannot change the registry through it.
        return List.copyOf(providers);
    }

    /** Lets every contributor add its items. */
    public void addMenuItems(MenuBuilder menu) {
        // Providers run in the order they were added, and a provider added twice is called twice;
        // an exception from one provider stops the rest.
        for (MenuItemProvider provider : providers) {
            provider.addMenuItems(menu);
        }
    }
}
