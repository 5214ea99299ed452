/*
 * Exposes one shared instance as the static final field tLg.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class F1N extends ObjectType {
    public static final F1N tLg = new F1N();
}
