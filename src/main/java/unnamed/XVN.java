/*
 * One shared instance lives in OEu, made through ObjectType's no-argument constructor.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class XVN extends ObjectType {
    public static final XVN OEu = new XVN();
}
