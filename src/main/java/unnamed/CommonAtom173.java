/*
 * Creates one shared instance at class load, reachable through the static field atom.
 */
package unnamed;

/** A float_common_atoms atom; no file names its content, so it holds only the passes of CommonAtom. */
public final class CommonAtom173 extends CommonAtom {
    public static final CommonAtom173 atom = new CommonAtom173();
}
