/*
 * Adds no members to ObjectType; exposes one shared instance as a public constant.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Pdt extends ObjectType {
    public static final Pdt OEu = new Pdt();
}
