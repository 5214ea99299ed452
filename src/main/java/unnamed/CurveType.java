/*
 * Two response curves, linear and exponential, in that ordinal order.
 */
package unnamed;

/** The curve of a parameter's response. */
public enum CurveType {
    LINEAR, EXPONENTIAL
}
