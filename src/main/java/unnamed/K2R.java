/*
 * Adds nothing to LibraryMember; the static field INSTANCE holds one shared instance.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class K2R extends LibraryMember {
    public static final K2R INSTANCE = new K2R();
}
