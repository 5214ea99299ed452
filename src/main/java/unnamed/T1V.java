/*
 * A final ObjectType subtype exposed through one shared static instance.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class T1V extends ObjectType {
    public static final T1V OEu = new T1V();
}
