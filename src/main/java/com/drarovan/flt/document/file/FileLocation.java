/*
 * Wraps a Path that only parse can create, then hands it out as a Path, a File or a string.
 */
package com.drarovan.flt.document.file;

import java.io.File;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;

/** The location of a file that a document refers to. */
public final class FileLocation {
    private final Path path;

    private FileLocation(Path path) {
        this.path = path;
    }

    /** The location of the file name; a null, blank or malformed name is refused. */
    public static FileLocation parse(String name) throws InvalidFileLocationException {
        // isBlank refuses names made only of whitespace, such as "  ", but a name like " a " is
        // kept untrimmed.
        if (name == null || name.isBlank()) {
            throw new InvalidFileLocationException("no file name");
        }
        try {
            return new FileLocation(Path.of(name));
        } catch (InvalidPathException e) {
            // Turns the unchecked InvalidPathException into the checked exception callers must
            // handle, keeping its message.
            throw new InvalidFileLocationException("not a file name: " + e.getMessage());
        }
    }

    public Path getPath() {
        return path;
    }

    public File toFile() {
        return path.toFile();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
