/*
 * Singleton ObjectType subclass, shared through one static field and adding no members.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class LO3 extends ObjectType {
    public static final LO3 bKU = new LO3();
}
