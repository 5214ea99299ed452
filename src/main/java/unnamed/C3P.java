/*
 * Final LibraryMember subclass whose only member is the shared INSTANCE.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class C3P extends LibraryMember {
    public static final C3P INSTANCE = new C3P();
}
