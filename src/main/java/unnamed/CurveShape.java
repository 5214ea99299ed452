/*
 * Maps a fade position to a gain for each shape. gainAt does the only calculation, and SLOPE
 * ignores the exponent.
 */
package unnamed;

import com.drarovan.ramona.core.ParameterObject;

/** The shape of a fade: how the gain rises from 0 to 1 over the fade, bent by the curve exponent. */
public enum CurveShape implements ParameterObject {
    /** The position raised to the exponent; an exponent of 1 gives a straight line. */
    CURVE,
    /** Slow at both ends and steepest in the middle, the more so the larger the exponent. */
    S_CURVE,
    /** A straight slope: the gain follows the position, whatever the exponent. */
    SLOPE;

    /** The gain at a position from 0 (start of the rise) to 1 (its end). */
    public double gainAt(double position, double exponent) {
        if (this == SLOPE) {
            return position;
        }
        double rise = Math.pow(position, exponent);
        // S_CURVE divides the rise by the rise plus its mirror. For example, position 0.25 with
        // exponent 2 gives 0.0625 / (0.0625 + 0.5625) = 0.1, and position 0.5 always gives 0.5.
        return this == CURVE ? rise : rise / (rise + Math.pow(1.0 - position, exponent));
    }
}
