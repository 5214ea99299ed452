/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** What the program offers an extension: its browser, its cursors and a console. */
public interface ControllerHost {
    Browser createBrowser();

    CursorDeviceLayer createCursorLayer();

    DeviceLayerBank createLayerBank(int size);

    void println(String line);
}
