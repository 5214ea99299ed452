/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** A cursor over the layers of a device. */
public interface CursorDeviceLayer extends DeviceLayer, Cursor {
    void selectChannel(Channel channel);
}
