/*
 * Concrete modulator; its two factory methods supply new primary and secondary components.
 */
package unnamed;

/** A modulator of a track's device: created new through onInit, which builds and attaches its two components. */
public class ModulatorHost extends AbstractModulator {
    public static ModulatorHost create() {
        ModulatorHost modulator = new ModulatorHost();
        // Objects made with the implicit public constructor skip this call and are left
        // uninitialised.
        modulator.onInit();
        return modulator;
    }

    @Override
    protected PrimaryComponent createPrimary() {
        return new PrimaryComponent();
    }

    @Override
    protected SecondaryComponent createSecondary() {
        return new SecondaryComponent();
    }
}
