/*
 * Builds one shared instance, published as OEu, when the class initializes; declares nothing else.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class dfN extends ObjectType {
    public static final dfN OEu = new dfN();
}
