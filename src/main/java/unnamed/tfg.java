/*
 * Final, memberless LibraryMember subclass; INSTANCE holds an instance built at class load.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class tfg extends LibraryMember {
    public static final tfg INSTANCE = new tfg();
}
