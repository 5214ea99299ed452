/*
 * A named library that collects member singletons and the libraries it depends on, both in
 * insertion order, and exposes them as read-only views. The registry link has a package-private
 * setter, and LibraryRegistry.addLibrary assigns it; code outside the package cannot set it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A named library of member singletons, held by a LibraryRegistry, with the libraries it depends on. */
public class Library {
    private final String name;
    private final List<LibraryMember> members = new ArrayList<>();
    private final List<Library> dependencies = new ArrayList<>();
    private LibraryRegistry registry;

    public Library(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addMember(LibraryMember member) {
        members.add(member);
    }

    /** The members in registration order. */
    public List<LibraryMember> getMembers() {
        // The list is a live view: members added later show up in a list already handed out, and
        // callers cannot change it.
        return Collections.unmodifiableList(members);
    }

    public void addDependency(Library library) {
        dependencies.add(library);
    }

    public List<Library> getDependencies() {
        return Collections.unmodifiableList(dependencies);
    }

    /** The registry this library was added to, or null before it is added. */
    public LibraryRegistry getRegistry() {
        return registry;
    }

    void setRegistry(LibraryRegistry registry) {
        this.registry = registry;
    }
}
