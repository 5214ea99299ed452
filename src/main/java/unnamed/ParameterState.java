/*
 * Two constants in fixed order: OFF has ordinal 0, ON has ordinal 1.
 */
package unnamed;

/** The state of a parameter's UI element. */
public enum ParameterState {
    OFF, ON
}
