/*
 * Final, memberless ObjectType subclass; bKU holds an instance built at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class vSH extends ObjectType {
    public static final vSH bKU = new vSH();
}
