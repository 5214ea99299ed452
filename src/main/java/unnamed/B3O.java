/*
 * Exposes a shared instance in the static field INSTANCE and adds no members.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class B3O extends LibraryMember {
    public static final B3O INSTANCE = new B3O();
}
