/*
 * Exposes one shared instance, created at class initialization, through a static field.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Ua extends ObjectType {
    public static final Ua bKU = new Ua();
}
