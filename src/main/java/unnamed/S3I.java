/*
 * Declares only one shared instance, bKU, of this final ObjectType subclass.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class S3I extends ObjectType {
    public static final S3I bKU = new S3I();
}
