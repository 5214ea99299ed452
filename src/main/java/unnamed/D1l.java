/*
 * Final ObjectType subclass with one shared instance, OEu, created at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class D1l extends ObjectType {
    public static final D1l OEu = new D1l();
}
