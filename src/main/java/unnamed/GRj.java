/*
 * Exposes one shared instance as the static final field pxf.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class GRj extends ObjectType {
    public static final GRj pxf = new GRj();
}
