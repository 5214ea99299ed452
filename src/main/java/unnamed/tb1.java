/*
 * Final, memberless ObjectType subclass; OEu holds an instance built at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class tb1 extends ObjectType {
    public static final tb1 OEu = new tb1();
}
