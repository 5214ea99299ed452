/*
 * Exposes one shared instance as the static final field OEu.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Gj2 extends ObjectType {
    public static final Gj2 OEu = new Gj2();
}
