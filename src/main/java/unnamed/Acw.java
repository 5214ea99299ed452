/*
 * Final class whose single shared instance sits in the static INSTANCE field.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class Acw extends LibraryMember {
    public static final Acw INSTANCE = new Acw();
}
