/*
 * Adds a supplier of creator names to the group list, so refresh can reload the names on demand
 * and notify listeners through setNames.
 */
package unnamed;

import java.util.function.Supplier;
import java.util.List;

/** The creators of a search session's presets, as their files name them. */
public class PresetCreatorList extends PresetGroupList {
    private final Supplier<List<String>> creatorNames;

    PresetCreatorList(Supplier<List<String>> creatorNames) {
        super("All creators");
        this.creatorNames = creatorNames;
    }

    /** Reads the creators again from the session's presets. */
    public void refresh() {
        setNames(creatorNames.get());
    }

    /** The index-th selected creator: with one selection, get(0) is the selected creator; null past it. */
    public PresetGroup get(int index) {
        // Index 0 gives the selection, which is null when none is set; every other index gives
        // null.
        return index == 0 ? getSelection() : null;
    }
}
