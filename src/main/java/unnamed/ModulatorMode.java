package unnamed;

/** How a modulator applies its signal to its target. */
public enum ModulatorMode {
    /** The signal is mapped onto the target's range. */
    MAP
}
