/*
 * Singleton ObjectType subclass, shared through one static field and adding no members.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class L2N extends ObjectType {
    public static final L2N OEu = new L2N();
}
