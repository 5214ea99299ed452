/*
 * Wraps one fixed directory; resolve only builds a File under it, so the file need not exist and
 * nothing on disk changes.
 */
package unnamed;

import java.io.File;

/** A directory the program works in. */
public class WorkDirectory {
    private final File directory;

    public WorkDirectory(File directory) {
        this.directory = directory;
    }

    /** The file or folder of that name in this directory. */
    public File resolve(String name) {
        return new File(directory, name);
    }
}
