/*
 * Stores one final spacing value set at construction and returns it unchanged. There is no range
 * check, so zero or negative spacing passes through as given.
 */
package unnamed;

/** How items are pasted into a parameter: the distance between the starts of consecutive pasted items. */
public class ParameterSettingRef implements ParameterSetting {
    private final double spacing;

    public ParameterSettingRef(double spacing) {
        this.spacing = spacing;
    }

    public double getSpacing() {
        return spacing;
    }
}
