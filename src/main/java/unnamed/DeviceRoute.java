/*
 * Declares an interface that extends RouteElement and adds no members of its own.
 */
package unnamed;

public interface DeviceRoute extends RouteElement {}
