/*
 * Exposes a shared instance in the static field OEu and adds no members.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class B1h extends ObjectType {
    public static final B1h OEu = new B1h();
}
