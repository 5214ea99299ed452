/*
 * Final, memberless ObjectType subclass; OEu holds an instance built at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class tL1 extends ObjectType {
    public static final tL1 OEu = new tL1();
}
