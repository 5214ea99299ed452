/*
 * Creates one shared instance at class load, reachable through the static field atom.
 */
package unnamed;

/** A float_common_atoms atom; no file names its content, so it holds only the passes of CommonAtom. */
public final class CommonAtom107 extends CommonAtom {
    public static final CommonAtom107 atom = new CommonAtom107();
}
