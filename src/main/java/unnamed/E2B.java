/*
 * Declares only a public static instance; all behavior comes from LibraryMember.
 */
package unnamed;

/** A float_library member; no file names its content, so it holds only the passes of LibraryMember. */
public final class E2B extends LibraryMember {
    public static final E2B INSTANCE = new E2B();
}
