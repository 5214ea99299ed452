/*
 * Exposes one eagerly created instance of this final ObjectType subclass.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class aJ3 extends ObjectType {
    public static final aJ3 OEu = new aJ3();
}
