/*
 * One shared instance lives in tLg, made through ObjectType's no-argument constructor.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class XR3 extends ObjectType {
    public static final XR3 tLg = new XR3();
}
