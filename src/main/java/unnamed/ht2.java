/*
 * Builds one shared instance, published as bKU, when the class initializes; declares nothing else.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class ht2 extends ObjectType {
    public static final ht2 bKU = new ht2();
}
