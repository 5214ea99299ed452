package unnamed;

/** How items are pasted into a parameter. */
public interface ParameterSetting {
}
