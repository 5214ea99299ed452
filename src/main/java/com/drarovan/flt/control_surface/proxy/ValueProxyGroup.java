/*
 * Adds nothing to ControlSurfaceObject beyond a package-private constructor that passes the parent
 * through.
 */
package com.drarovan.flt.control_surface.proxy;

/** A group of value proxies that their holder connects and disconnects together. */
class ValueProxyGroup extends ControlSurfaceObject {
    ValueProxyGroup(ControlSurfaceObject parent) {
        super(parent);
    }
}
