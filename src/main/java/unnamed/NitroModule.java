/*
 * Module named "nitro" with a private constructor, so install is the only way to create one; its
 * name check means repeated calls add at most one instance.
 */
package unnamed;

/** The "nitro" module, which float_common_atoms depends on. No file names its components. */
public class NitroModule extends AtomModule {
    private NitroModule() {
        super("nitro");
    }

    /** Adds the module to the registry unless it holds one already. */
    public static void install(ModuleRegistry registry) {
        if (registry.findModule("nitro") == null) {
            registry.addModule(new NitroModule());
        }
    }
}
