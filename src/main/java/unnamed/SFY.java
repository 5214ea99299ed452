/*
 * Declares only one shared instance, tLg, of this final ObjectType subclass.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class SFY extends ObjectType {
    public static final SFY tLg = new SFY();
}
