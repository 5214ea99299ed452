/*
 * Collects providers found by scanning folders, keyed by file path. Registering is first-wins and
 * synchronized, so repeated scans of the same folder add no duplicates, and getProviders returns a
 * snapshot in first-registration order.
 */
package unnamed;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The controller extensions found, one per extension file; a rescan adds none twice. */
public class ExtensionRegistry {
    /**
     * Keyed by the absolute, normalized path string, so ext/a.bwextension and ./ext/a.bwextension
     * land on one key.
     */
    private final Map<String, ExtensionProvider> providers = new LinkedHashMap<>();

    /** Walks the folder and registers one provider per extension file in it. */
    public void scan(Path folder) {
        // Hands the walker this registry and a fresh factory provider, and a folder that is not a
        // directory yields nothing.
        FileTreeWalker.walk(new FileLocation(folder), new ExtensionFileVisitor(this, new ExtensionProvider()));
    }

    public synchronized void register(ExtensionProvider provider) {
        // putIfAbsent keeps the first provider for a path, and later ones are dropped silently.
        providers.putIfAbsent(provider.getFile().toPath().toAbsolutePath().normalize().toString(), provider);
    }

    public synchronized List<ExtensionProvider> getProviders() {
        // A copy, so callers may modify it without touching the registry.
        return new ArrayList<>(providers.values());
    }
}
