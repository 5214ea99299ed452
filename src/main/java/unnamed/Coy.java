/*
 * Final ObjectType subclass with one shared instance, OEu, created at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Coy extends ObjectType {
    public static final Coy OEu = new Coy();
}
