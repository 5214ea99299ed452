/*
 * Exposes one shared instance as the static final field nZV.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class F3T extends ObjectType {
    public static final F3T nZV = new F3T();
}
