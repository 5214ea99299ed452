/*
 * Drives a controller host from the extension side. init builds a browser session cursor, a result
 * cursor with a two-name siblings bank, a device-layer cursor and a four-layer bank, then moves
 * each cursor through every kind of step. It then follows the cursor device's names, presets,
 * categories, creators and two direct parameters. Every observer is attached before the selections
 * and the preset load, so the host's replies come back as lines through println. Nothing is stored
 * here; all state lives in the objects the host returns.
 */
package cursorwalk;

import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.Cursor;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.extension.controller.api.DeviceLayerBank;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

/**
 * The example controller extension: it walks the browser's sessions and results and the device layers
 * with the cursors the host hands it, and follows the cursor device (its presets, a preset load, a
 * category, two direct parameters), printing what it is told.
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

        // The result and session cursors are each sent last, previous, first and next, in
        // different orders, so every move is asked for at least once. The printed hasPrevious and
        // hasNext lines show where each cursor ended.
        result.selectLast();
        result.selectPrevious();
        result.selectFirst();
        result.selectNext();
        session.selectNext();
        session.selectLast();
        session.selectPrevious();
        session.selectFirst();
        // Points the layer cursor at the bank's item at index 1, the second of its four slots,
        // before stepping it further.
        layer.selectChannel(layers.getItemAt(1));
        layer.selectNext();
        layer.selectFirst();
        layer.selectLast();

        CursorDevice device = host.createCursorDevice();
        device.addNameObserver(name -> host.println("device: " + name));
        device.addPresetNamesObserver(names -> host.println("presets: " + String.join(", ", names)));
        device.addPresetCategoriesObserver(names -> host.println("categories: " + String.join(", ", names)));
        device.addPresetCreatorsObserver(names -> host.println("creators: " + String.join(", ", names)));
        device.hasLayers().addValueObserver(value -> host.println("device hasLayers: " + value));
        DirectParameterValueDisplayObserver parameters = device.addDirectParameterValueDisplayObserver(
                (id, value) -> host.println("parameter " + id + ": " + value), 16);
        // Names the two parameter ids whose values the observer above is to report.
        parameters.setObservedParameterIds(new String[] {"resonance", "cutoff"});
        device.setPresetCategory(1);
        device.loadPreset(1);
    }

    /**
     * Shared by the three cursors. The string only tags the printed lines, so one method serves
     * every Cursor type.
     */
    private static void watch(ControllerHost host, String what, Cursor cursor) {
        cursor.hasPrevious().addValueObserver(value -> host.println(what + " hasPrevious: " + value));
        cursor.hasNext().addValueObserver(value -> host.println(what + " hasNext: " + value));
    }
}
