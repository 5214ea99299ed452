/*
 * Offers one shared instance in the static field OEu and declares nothing else.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class ChF extends ObjectType {
    public static final ChF OEu = new ChF();
}
