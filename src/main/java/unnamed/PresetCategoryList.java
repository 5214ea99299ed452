/*
 * Adds nothing but the all entry's name; group names arrive through setNames.
 */
package unnamed;

/** The categories of a search session's presets: the folders they lie in. */
public class PresetCategoryList extends PresetGroupList {
    PresetCategoryList() {
        super("All categories");
    }
}
