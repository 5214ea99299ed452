/*
 * Three constants; TimelineParameter stores one per reference member.
 */
package unnamed;

/** How a reference holds its target. */
public enum Strength {
    STRONG, WEAK, SHARED
}
