/*
 * Two outcomes only: a release either had an action or had none.
 */
package unnamed;

/** What a touch release did. */
public enum ActionResult {
    HAD_ACTION, HAD_NO_ACTION
}
