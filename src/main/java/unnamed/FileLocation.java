/*
 * Wraps one Path, returning it through toPath and its string form through getPath.
 */
package unnamed;

import java.nio.file.Path;

/** The location of a file or directory. */
public final class FileLocation {
    private final Path path;

    public FileLocation(Path path) {
        this.path = path;
    }

    public String getPath() {
        return path.toString();
    }

    public Path toPath() {
        return path;
    }
}
