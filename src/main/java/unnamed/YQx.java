/*
 * One shared instance lives in INSTANCE, made through LibraryMember's no-argument constructor.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class YQx extends LibraryMember {
    public static final YQx INSTANCE = new YQx();
}
