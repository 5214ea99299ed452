/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** A controller extension: the host starts it with init and ends it with exit, both on the surface thread. */
public interface ControllerExtension {
    void init(ControllerHost host);

    default void exit() {
    }
}
