package unnamed;

/** The shape of a parameter's response curve. */
public enum CurveType {
    LINEAR, EXPONENTIAL
}
