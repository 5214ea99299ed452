/*
 * Shared single instance of a LibraryMember subclass that declares no members.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class NMl extends LibraryMember {
    public static final NMl INSTANCE = new NMl();
}
