/*
 * Shared single instance of an ObjectType subclass that declares no members.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class NHa extends ObjectType {
    public static final NHa OEu = new NHa();
}
