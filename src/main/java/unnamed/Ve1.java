/*
 * Exposes one shared instance, created at class initialization, through a static field.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Ve1 extends ObjectType {
    public static final Ve1 OEu = new Ve1();
}
