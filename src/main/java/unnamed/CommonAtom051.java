/*
 * Offers one shared instance in the static field atom and declares nothing else.
 */
package unnamed;

/** A float_common_atoms atom; no file names its content, so it holds only the passes of CommonAtom. */
public final class CommonAtom051 extends CommonAtom {
    public static final CommonAtom051 atom = new CommonAtom051();
}
