/*
 * Exposes one shared instance as the static final field INSTANCE.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class Ge1 extends LibraryMember {
    public static final Ge1 INSTANCE = new Ge1();
}
