/*
 * Declares only one shared instance, INSTANCE, of this final LibraryMember subclass.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class Q21 extends LibraryMember {
    public static final Q21 INSTANCE = new Q21();
}
