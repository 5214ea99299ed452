/*
 * Exposes one eagerly created instance of this final ObjectType subclass.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class c2Z extends ObjectType {
    public static final c2Z OEu = new c2Z();
}
