/*
 * One shared instance lives in tLg, made through ObjectType's no-argument constructor.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class YvG extends ObjectType {
    public static final YvG tLg = new YvG();
}
