/*
 * Exposes one eagerly created INSTANCE of this final LibraryMember subclass.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class c3P extends LibraryMember {
    public static final c3P INSTANCE = new c3P();
}
