/*
 * A final ObjectType subclass with one shared instance, OEu, and no members of its own.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Tw2 extends ObjectType {
    public static final Tw2 OEu = new Tw2();
}
