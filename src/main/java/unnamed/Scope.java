/*
 * Declares one shared instance, bKU, and adds nothing to ObjectType.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. The
 * named items' type (Environment) extends it, and hands it out as their scope and session. */
public class Scope extends ObjectType {
    public static final Scope bKU = new Scope();
}
