/*
 * Holds a preset file with a category and creator given by the caller; only getName derives
 * anything, by trimming the last suffix.
 */
package unnamed;

import java.io.File;

/** A preset file: its name, category (its folder) and creator. */
public class Preset {
    private final File file;
    private final String category;
    private final String creator;

    public Preset(File file, String category, String creator) {
        this.file = file;
        this.category = category;
        this.creator = creator;
    }

    /** The file name without its suffix. */
    public String getName() {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Example: Deep.bwpreset gives Deep and a.b.bwpreset gives a.b; dot > 0 keeps a name like
        // .hidden whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public File getFile() {
        return file;
    }

    public String getCategory() {
        return category;
    }

    public String getCreator() {
        return creator;
    }
}
