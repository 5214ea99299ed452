/*
 * Holds only a name; with no equals override, groups compare by identity.
 */
package unnamed;

/** A group of presets: a category or a creator, or the entry for all. */
public class PresetGroup {
    private final String name;

    public PresetGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
