/*
 * Adds nothing to ObjectType and is not final; PKE holds a shared instance.
 */
package unnamed;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public class HostType extends ObjectType {
    public static final HostType PKE = new HostType();
}
