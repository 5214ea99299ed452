/*
 * Exposes one eagerly created instance of this final ObjectType subclass.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class bd1 extends ObjectType {
    public static final bd1 OEu = new bd1();
}
