/*
 * Exposes a shared instance in the static field INSTANCE and adds no members.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class Ax2 extends LibraryMember {
    public static final Ax2 INSTANCE = new Ax2();
}
