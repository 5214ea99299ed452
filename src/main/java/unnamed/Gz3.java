/*
 * Exposes one shared instance as the static final field mgN.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Gz3 extends ObjectType {
    public static final Gz3 mgN = new Gz3();
}
