/*
 * A final LibraryMember subclass with one static instance, INSTANCE, created when the class is
 * loaded.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class PG1 extends LibraryMember {
    public static final PG1 INSTANCE = new PG1();
}
