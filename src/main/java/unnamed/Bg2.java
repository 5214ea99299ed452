/*
 * Final ObjectType subclass whose only member is the shared instance OEu.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Bg2 extends ObjectType {
    public static final Bg2 OEu = new Bg2();
}
