/*
 * Adds no members to ObjectType; one static final field holds an instance built at class load.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class liY extends ObjectType {
    public static final liY OEu = new liY();
}
