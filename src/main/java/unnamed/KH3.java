/*
 * Singleton LibraryMember subclass that adds no behaviour to the three setup passes.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class KH3 extends LibraryMember {
    public static final KH3 INSTANCE = new KH3();
}
