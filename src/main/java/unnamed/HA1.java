/*
 * Exposes one shared instance as the static final field OEu.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class HA1 extends ObjectType {
    public static final HA1 OEu = new HA1();
}
