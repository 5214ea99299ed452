/*
 * Singleton ObjectType subclass, shared through one static field and adding no members.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Kwq extends ObjectType {
    public static final Kwq nZV = new Kwq();
}
