/*
 * Singleton LibraryMember subclass that adds no behaviour to the three setup passes.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class KsM extends LibraryMember {
    public static final KsM INSTANCE = new KsM();
}
