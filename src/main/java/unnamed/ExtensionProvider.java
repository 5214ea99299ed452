/*
 * Acts both as a factory and as a per-file provider. The no-argument instance has no file and only
 * serves forFile. Each forFile result is bound to one file, names itself from the file name, and
 * on load reads the file, takes the first line that is neither blank nor a # comment as a class
 * name, and creates that class reflectively.
 */
package unnamed;

import com.drarovan.extension.controller.api.ControllerExtension;

import java.io.IOException;
import java.nio.file.Files;

/**
 * A controller extension found as a .bwextension file: a text whose first line that is neither blank
 * nor a # comment names the extension class on the class path. The provider without a file is the
 * factory that makes one provider per file.
 */
public class ExtensionProvider implements ExtensionSource {
    private static final String SUFFIX = ".bwextension";

    /**
     * Null on the factory instance; getName, getFile users and load dereference it, so they need a
     * provider made by forFile.
     */
    private final FileLocation file;

    /** The factory. */
    public ExtensionProvider() {
        this(null);
    }

    private ExtensionProvider(FileLocation file) {
        this.file = file;
    }

    public ExtensionProvider forFile(FileLocation extensionFile) {
        return new ExtensionProvider(extensionFile);
    }

    public FileLocation getFile() {
        return file;
    }

    /** The file name without its suffix. */
    public String getName() {
        String name = file.toPath().getFileName().toString();
        // Strips the suffix only when present: pad.bwextension gives pad, while notes.txt stays
        // notes.txt.
        return name.endsWith(SUFFIX) ? name.substring(0, name.length() - SUFFIX.length()) : name;
    }

    /** Reads the file and creates the extension it names; throws IllegalStateException when it cannot. */
    public ControllerExtension load() {
        String className;
        try {
            // Trims each line before testing, so for the lines "# setup", "" and "  a.b.Pad  " the
            // result is a.b.Pad. A file of only blanks and comments throws the
            // IllegalStateException, which the IOException catch does not intercept.
            className = Files.readAllLines(file.toPath()).stream().map(String::trim)
                    .filter(line -> !line.isEmpty() && !line.startsWith("#")).findFirst()
                    .orElseThrow(() -> new IllegalStateException(file.getPath() + " names no extension class"));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.getPath(), e);
        }
        try {
            // The class must be a ControllerExtension subtype, or asSubclass throws
            // ClassCastException. It also needs an accessible no-argument constructor, and a new
            // instance is made on every call.
            return Class.forName(className).asSubclass(ControllerExtension.class).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            // Both failure kinds become one IllegalStateException carrying the file path and class
            // name, with the cause kept.
            throw new IllegalStateException(file.getPath() + ": cannot create extension " + className, e);
        }
    }
}
