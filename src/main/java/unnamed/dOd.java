/*
 * Builds one shared instance, published as tLg, when the class initializes; declares nothing else.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class dOd extends ObjectType {
    public static final dOd tLg = new dOd();
}
