/*
 * Owns one ModuleContext, created with the module and never replaced.
 */
package unnamed;

/** The module that the devices belong to; its context holds the handles of the devices in use. */
public class DeviceModule {
    private final ModuleContext context = new ModuleContext();

    public ModuleContext getContext() {
        return context;
    }
}
