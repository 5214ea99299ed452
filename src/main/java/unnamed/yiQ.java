/*
 * Final, memberless ObjectType subclass; OEu holds an instance built at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class yiQ extends ObjectType {
    public static final yiQ OEu = new yiQ();
}
