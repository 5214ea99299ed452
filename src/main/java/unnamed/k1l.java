/*
 * Builds one shared instance, published as INSTANCE, when the class initializes; declares nothing
 * else.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class k1l extends LibraryMember {
    public static final k1l INSTANCE = new k1l();
}
