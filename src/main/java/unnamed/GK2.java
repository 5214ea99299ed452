/*
 * Exposes one shared instance as the static final field OEu.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class GK2 extends ObjectType {
    public static final GK2 OEu = new GK2();
}
