/*
 * Creates one shared instance at class load, reachable through the static field atom.
 */
package unnamed;

/** A float_common_atoms atom; no file names its content, so it holds only the passes of CommonAtom. */
public final class CommonAtom157 extends CommonAtom {
    public static final CommonAtom157 atom = new CommonAtom157();
}
