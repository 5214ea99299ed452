/*
 * Declares two levels; ordinal and compareTo follow declaration order, MAJOR first.
 */
package unnamed;

/** How grave a reported condition is. */
public enum Severity {
    MAJOR, ERROR
}
