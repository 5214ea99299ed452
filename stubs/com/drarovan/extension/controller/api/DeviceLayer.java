/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** One layer of a layered device. */
public interface DeviceLayer extends Channel {
}
