/*
 * Creates one shared instance at class load, reachable through the static field atom.
 */
package unnamed;

/** A float_common_atoms atom; no file names its content, so it holds only the passes of CommonAtom. */
public final class CommonAtom176 extends CommonAtom {
    public static final CommonAtom176 atom = new CommonAtom176();
}
