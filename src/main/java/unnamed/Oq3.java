/*
 * A final ObjectType subclass with one static instance, OEu, built with ObjectType's no-argument
 * constructor (null name, id 0).
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Oq3 extends ObjectType {
    public static final Oq3 OEu = new Oq3();
}
