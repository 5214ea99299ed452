/*
 * A final ObjectType subclass with one static instance, OEu, built with ObjectType's no-argument
 * constructor (null name, id 0).
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Oo2 extends ObjectType {
    public static final Oo2 OEu = new Oo2();
}
