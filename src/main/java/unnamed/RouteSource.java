/*
 * Implementations return, through asRoute, the ObjectHandle their route leads to.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** An object that hands out a route: the object it leads to. */
public interface RouteSource {
    ObjectHandle asRoute();
}
