/*
 * Lets an existing curve make fresh CurveModel instances of either kind.
 */
package unnamed;

/** A model of a curve that makes new curves like itself. */
public interface CurveModel {
    CurveModel createCurve(boolean copyValues);

    CurveModel createAltCurve(boolean copyValues);
}
