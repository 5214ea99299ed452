package cursorwalk;

import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.Cursor;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.extension.controller.api.DeviceLayerBank;

/**
 * The example controller extension: it walks the browser's sessions and results and the device layers
 * with the cursors the host hands it, printing what it is told.
 */
public class CursorWalkExtension implements ControllerExtension {
    @Override
    public void init(ControllerHost host) {
        Browser browser = host.createBrowser();

        CursorBrowsingSession session = browser.createCursorSession();
        session.addNameObserver(name -> host.println("session: " + name));
        watch(host, "session", session);

        CursorBrowserResultItem result = browser.resultsColumn().createCursorItem();
        result.addNameObserver(name -> host.println("result: " + name));
        watch(host, "result", result);
        result.createSiblingsBank(2)
                .addItemNamesObserver(names -> host.println("siblings: " + String.join(", ", names)));

        CursorDeviceLayer layer = host.createCursorLayer();
        layer.addNameObserver(name -> host.println("layer: " + name));
        watch(host, "layer", layer);
        DeviceLayerBank layers = host.createLayerBank(4);

        result.selectLast();
        result.selectPrevious();
        result.selectFirst();
        result.selectNext();
        session.selectNext();
        session.selectLast();
        session.selectPrevious();
        session.selectFirst();
        layer.selectChannel(layers.getItemAt(1));
        layer.selectNext();
        layer.selectFirst();
        layer.selectLast();
    }

    private static void watch(ControllerHost host, String what, Cursor cursor) {
        cursor.hasPrevious().addValueObserver(value -> host.println(what + " hasPrevious: " + value));
        cursor.hasNext().addValueObserver(value -> host.println(what + " hasNext: " + value));
    }
}
