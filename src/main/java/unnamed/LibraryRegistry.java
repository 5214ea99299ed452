/*
 * Maps library names to libraries in insertion order, and adding a library points it back at this
 * registry.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The libraries of a running program by name, in the order they were added. */
public class LibraryRegistry {
    private final Map<String, Library> libraries = new LinkedHashMap<>();

    public Library findLibrary(String name) {
        return libraries.get(name);
    }

    /** Adds the library under its name and makes this registry the library's registry. */
    public void addLibrary(Library library) {
        // A second library with the same name replaces the first but keeps its position in the
        // order, and the replaced library still points at this registry.
        libraries.put(library.getName(), library);
        library.setRegistry(this);
    }

    public Collection<Library> getLibraries() {
        return Collections.unmodifiableCollection(libraries.values());
    }
}
