/*
 * Collects components and dependencies in insertion order and hands them out as unmodifiable
 * views. A ModuleRegistry records itself here through the package-private setRegistry.
 * registerAtom also sets the component's schema to this module, tying both sides together. The
 * short-named methods forward to their long-named counterparts and add nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named module of type descriptors in a ModuleRegistry, with the modules it depends on. The short
 * names (OEu, mgN, Sbu) are the ones FloatCoreModule calls.
 */
public class AtomModule {
    private final String name;
    private final List<ObjectType> components = new ArrayList<>();
    private final List<AtomModule> dependencies = new ArrayList<>();
    private ModuleRegistry registry;

    public AtomModule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Appends the component and makes this module its schema. */
    public void registerAtom(ObjectType component) {
        components.add(component);
        // The component is appended before its schema is set; nothing checks for duplicates, so
        // registering the same component twice lists it twice.
        component.setSchema(this);
    }

    public void OEu(ObjectType component) {
        registerAtom(component);
    }

    /** The components in registration order. */
    public List<ObjectType> getComponents() {
        return Collections.unmodifiableList(components);
    }

    public void addDependency(AtomModule module) {
        dependencies.add(module);
    }

    public void mgN(AtomModule module) {
        addDependency(module);
    }

    public List<AtomModule> getDependencies() {
        return Collections.unmodifiableList(dependencies);
    }

    /** The registry this module was added to, or null before it is added. */
    public ModuleRegistry getRegistry() {
        return registry;
    }

    public ModuleRegistry Sbu() {
        return getRegistry();
    }

    void setRegistry(ModuleRegistry registry) {
        this.registry = registry;
    }

    /** The base module of this module's registry. */
    public CoreTypes getCoreTypes() {
        // Reads the registry field without a check, so calling this before the module is added to
        // a registry throws NullPointerException.
        return registry.CAQ();
    }
}
