package unnamed;

/** What the main-route property of a device link takes. */
public interface MainRouteConnectable {
}
