/*
 * Holds the device browser's preferences as model values of this object.
 */
package unnamed;

/** The preferences of the device browser: the order of its results. */
public class DeviceBrowserPreferences extends ModelObject {
    /**
     * Registered under the key sort_mode, with DeviceSortMode.NAME as the default.
     */
    private final ValueModel sortMode = new ValueModel(this, "sort_mode", DeviceSortMode.NAME);

    /** The sort mode of the device results, a DeviceSortMode. */
    public ValueModel sortMode() {
        return sortMode;
    }
}
