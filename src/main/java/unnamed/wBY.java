/*
 * Final, memberless ObjectType subclass; tLg holds an instance built at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class wBY extends ObjectType {
    public static final wBY tLg = new wBY();
}
