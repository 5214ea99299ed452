/*
 * A final LibraryMember subclass with one shared instance, INSTANCE, and no members of its own.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class Ts1 extends LibraryMember {
    public static final Ts1 INSTANCE = new Ts1();
}
