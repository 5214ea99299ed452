/*
 * Enum with a single constant, STANDARD, for the browser's controls.
 */
package unnamed;

/** The controls a browser widget shows around its content. */
public enum BrowserControl {
    STANDARD
}
