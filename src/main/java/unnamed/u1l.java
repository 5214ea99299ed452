/*
 * Final, memberless ObjectType subclass; OEu holds an instance built at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class u1l extends ObjectType {
    public static final u1l OEu = new u1l();
}
