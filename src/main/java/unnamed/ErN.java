/*
 * Exposes one shared instance as the static final field INSTANCE.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class ErN extends LibraryMember {
    public static final ErN INSTANCE = new ErN();
}
