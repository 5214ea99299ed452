/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** A fixed window of device layers, one per position. */
public interface DeviceLayerBank {
    DeviceLayer getItemAt(int index);
}
