/*
 * Final ObjectType subclass whose only member is the shared instance OEu.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class C2R extends ObjectType {
    public static final C2R OEu = new C2R();
}
