/*
 * Builds one shared instance, published as INSTANCE, when the class initializes; declares nothing
 * else.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class dg1 extends LibraryMember {
    public static final dg1 INSTANCE = new dg1();
}
