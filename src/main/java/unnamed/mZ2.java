/*
 * Adds no members to LibraryMember; one static final field holds an instance built at class load.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class mZ2 extends LibraryMember {
    public static final mZ2 INSTANCE = new mZ2();
}
