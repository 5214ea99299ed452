/*
 * A final ObjectType subclass with one static instance, tLg, built with ObjectType's no-argument
 * constructor (null name, id 0).
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class P2c extends ObjectType {
    public static final P2c tLg = new P2c();
}
