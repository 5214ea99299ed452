package unnamed;

/** A value handed out as a value that can be routed. */
public interface RouteValue {
}
