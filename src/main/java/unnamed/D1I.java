/*
 * Final ObjectType subclass with one shared instance, mgN, created at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class D1I extends ObjectType {
    public static final D1I mgN = new D1I();
}
