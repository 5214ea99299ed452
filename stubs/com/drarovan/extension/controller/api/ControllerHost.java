/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** What the program offers an extension: its browser, its cursors, a console and notifications. */
public interface ControllerHost {
    Browser createBrowser();

    CursorDeviceLayer createCursorLayer();

    DeviceLayerBank createLayerBank(int size);

    CursorDevice createCursorDevice();

    void println(String line);

    void showPopupNotification(String text);
}
