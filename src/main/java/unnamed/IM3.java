/*
 * Adds nothing to ObjectType; the static field OEu holds one shared instance.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class IM3 extends ObjectType {
    public static final IM3 OEu = new IM3();
}
