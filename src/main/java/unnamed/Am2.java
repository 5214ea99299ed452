/*
 * Final class whose single shared instance sits in the static field OEu.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Am2 extends ObjectType {
    public static final Am2 OEu = new Am2();
}
