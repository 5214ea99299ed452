/*
 * Declares one shared instance, OEu, and adds nothing to ObjectType.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Sf1 extends ObjectType {
    public static final Sf1 OEu = new Sf1();
}
