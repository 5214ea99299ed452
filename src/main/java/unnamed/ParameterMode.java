/*
 * Two constants, OFF and then ON, so ordinal() gives 0 and 1.
 */
package unnamed;

/** The mode of a parameter's UI element. */
public enum ParameterMode {
    OFF, ON
}
