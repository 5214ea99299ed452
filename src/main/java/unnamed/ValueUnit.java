/*
 * Offers exactly two units, percent and decibel.
 */
package unnamed;

/** The unit a parameter's value is shown in. */
public enum ValueUnit {
    PERCENT, DECIBEL
}
