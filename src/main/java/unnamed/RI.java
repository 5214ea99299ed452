/*
 * Declares only one shared instance, fYw, of this final ObjectType subclass.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class RI extends ObjectType {
    public static final RI fYw = new RI();
}
