package unnamed;

/** An element of a signal route. */
public interface RouteElement {
}
