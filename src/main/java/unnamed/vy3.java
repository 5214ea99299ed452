/*
 * Final, memberless ObjectType subclass; bKU holds an instance built at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class vy3 extends ObjectType {
    public static final vy3 bKU = new vy3();
}
