/*
 * Exposes one shared instance, created at class initialization, through a static field.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class VV3 extends ObjectType {
    public static final VV3 OEu = new VV3();
}
