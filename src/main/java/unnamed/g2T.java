/*
 * Builds one shared instance, published as mgN, when the class initializes; declares nothing else.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class g2T extends ObjectType {
    public static final g2T mgN = new g2T();
}
