/*
 * One shared instance lives in INSTANCE, made through LibraryMember's no-argument constructor.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class YB2 extends LibraryMember {
    public static final YB2 INSTANCE = new YB2();
}
