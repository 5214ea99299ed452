/*
 * A final ObjectType subclass with one shared instance, OEu, and no members of its own.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class TqF extends ObjectType {
    public static final TqF OEu = new TqF();
}
