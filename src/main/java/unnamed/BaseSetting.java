/*
 * Wraps findParameter in an unchecked generic cast, so a mismatched type throws only where the
 * caller assigns the result.
 */
package unnamed;

/** Base of the model settings; a view that the generated objects hand out of themselves. */
public abstract class BaseSetting extends BaseNode {
    /** The user setting held under the name, or null. */
    @SuppressWarnings("unchecked")
    public <T> T findSetting(String name) {
        return (T) findParameter(name);
    }
}
