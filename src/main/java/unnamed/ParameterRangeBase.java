package unnamed;

/** Base of the parameter range views. */
public interface ParameterRangeBase {
}
