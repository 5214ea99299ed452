/*
 * Declares only a public static instance; all behavior comes from ObjectType.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class Di3 extends ObjectType {
    public static final Di3 OEu = new Di3();
}
