/*
 * Name-keyed, insertion-ordered module map that registers its own CoreTypes instance from the
 * constructor; tLg and OEu are aliases of findModule and addModule.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The modules of a running program by name, in the order they were added, starting with the core types. */
public class ModuleRegistry {
    private final Map<String, AtomModule> modules = new LinkedHashMap<>();
    private final CoreTypes coreTypes = new CoreTypes();

    public ModuleRegistry() {
        // The core module is added first, so its registry is set before any other module exists
        // here.
        addModule(coreTypes);
    }

    public AtomModule findModule(String name) {
        return modules.get(name);
    }

    public AtomModule tLg(String name) {
        return findModule(name);
    }

    /** Adds the module under its name and makes this registry the module's registry. */
    public void addModule(AtomModule module) {
        // A module with a name already present replaces the old entry but keeps its original
        // position in iteration order.
        modules.put(module.getName(), module);
        module.setRegistry(this);
    }

    public void OEu(AtomModule module) {
        addModule(module);
    }

    /** The base module that the other modules depend on. */
    public CoreTypes CAQ() {
        return coreTypes;
    }

    public Collection<AtomModule> getModules() {
        // Read-only live view: modules added later appear in it.
        return Collections.unmodifiableCollection(modules.values());
    }
}
