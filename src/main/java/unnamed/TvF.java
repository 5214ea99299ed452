/*
 * A final LibraryMember subclass with one shared instance, INSTANCE, and no members of its own.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class TvF extends LibraryMember {
    public static final TvF INSTANCE = new TvF();
}
