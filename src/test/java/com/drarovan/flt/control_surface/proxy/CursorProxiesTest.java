/*
 * Starts the app with the example extension over a preset folder that each test builds for itself.
 * The tests then drive the session, result and layer cursor proxies and check their targets, their
 * hasNext and hasPrevious flags, and the lines the extension printed. boot writes every folder
 * before AppContext.start, so the sessions already exist when the extension first walks them.
 * Surface calls go through onSurface and document changes through execOnDocument, and each is
 * followed by awaitIdle so the assertions read settled state. Proxies are found by a depth-first
 * search of the host's child tree.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.ControlSurfaceHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.jDy;

/** The cursor proxies as the example extension, loaded by the start, drives them over lists the test made. */
class CursorProxiesTest {
    /**
     * JUnit injects a fresh empty directory for each test, so session folders never carry over
     * from one test to the next.
     */
    @TempDir
    Path presets;

    /**
     * Set by boot or by the test itself; every test must assign it, because stop dereferences it
     * after each test.
     */
    private AppContext context;
    private ControlSurfaceHost host;

    /** Sessions Bass (a, b, c), Keys (d) and Zero (empty); boots with the example extension. */
    private void boot() throws Exception {
        // Each entry names a session folder and a file inside it; getParent gives the folder,
        // which must exist before the file is written.
        for (String file : List.of("Bass/a", "Bass/b", "Bass/c", "Keys/d")) {
            Files.createDirectories(presets.resolve(file).getParent());
            // All four files carry the same single line, so the results differ only by their
            // names.
            Files.writeString(presets.resolve(file), "creator=Test\n");
        }
        // Zero gets a folder with no files in it, which gives the empty session that
        // anEmptySession... relies on.
        Files.createDirectories(presets.resolve("Zero"));
        context = AppContext.start(Path.of("example"), presets);
        host = context.getControlSurface();
        // Waits until the extension's start-up moves have finished, so the first assertions see
        // where it left the cursors.
        host.awaitIdle();
    }

    @AfterEach
    void stop() throws InterruptedException {
        context.stop();
    }

    /**
     * Pre-order depth-first search: each child is tested before its own children, so the first
     * match in tree order wins; it returns null when no node matches.
     */
    private static <T> T find(ControlSurfaceObject root, Class<T> type) {
        for (ControlSurfaceObject child : root.getChildren()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String lastPrinted(String prefix) {
        // reduce keeps the second of each pair, which leaves the newest matching line; the result
        // is null when nothing with that prefix was printed.
        return host.getPrinted().stream().filter(line -> line.startsWith(prefix)).reduce((first, second) -> second).orElse(null);
    }

    private void onSurface(Runnable call) throws InterruptedException {
        host.queueOnSurface(call);
        // Without this wait the assertions could run before the queued call and the observers it
        // triggers had run.
        host.awaitIdle();
    }

    @Test
    void resultCursorWalksTheResultsAndItsFlagsFollow() throws Exception {
        boot();
        CursorBrowserResultItemProxy item = find(host, CursorBrowserResultItemProxy.class);
        // The example went last, previous, first, next: it stands at b of a, b, c.
        assertEquals("b", item.getTarget().getName());
        // b sits in the middle of a, b, c, so both flags are true.
        assertTrue(item.hasNext().get());
        assertTrue(item.hasPrevious().get());
        assertEquals("siblings: a, b", lastPrinted("siblings"));
        // Moving from b to c, the last result, turns hasNext false while hasPrevious stays true.
        onSurface(item::selectNext);
        assertEquals("c", item.getTarget().getName());
        assertFalse(item.hasNext().get());
        assertTrue(item.hasPrevious().get());
        // The printed siblings and hasNext lines have to follow the move as well, not just the
        // proxy's own state.
        assertEquals("siblings: c", lastPrinted("siblings"));
        assertEquals("result hasNext: false", lastPrinted("result hasNext"));
    }

    @Test
    void sessionCursorWalksTheSessionsAndTheResultsFollow() throws Exception {
        boot();
        CursorBrowsingSessionProxy session = find(host, CursorBrowsingSessionProxy.class);
        // Both proxies are looked up before the move, so the same item proxy is shown to retarget
        // when the session changes.
        CursorBrowserResultItemProxy item = find(host, CursorBrowserResultItemProxy.class);
        assertEquals("Bass", session.getTarget().getName());
        assertTrue(session.hasNext().get());
        // Bass is the first session, so there is nothing before it.
        assertFalse(session.hasPrevious().get());
        onSurface(session::selectNext);
        assertEquals("Keys", session.getTarget().getName());
        assertTrue(session.hasPrevious().get());
        // Keys holds only d, so the result cursor has no neighbour on either side.
        assertEquals("d", item.getTarget().getName());
        assertFalse(item.hasNext().get());
        assertFalse(item.hasPrevious().get());
    }

    @Test
    void layerCursorWalksTheLayersAndSelectsAChannel() throws Exception {
        boot();
        CursorDeviceLayerProxy layer = find(host, CursorDeviceLayerProxy.class);
        DeviceLayerBankProxy bank = find(host, DeviceLayerBankProxy.class);
        // The layers are set on the document thread, and awaitIdle lets the change reach the layer
        // cursor before it is read.
        host.execOnDocument(() -> host.getDeviceLayers().setItems(List.of(new jDy("L1"), new jDy("L2"), new jDy("L3"))));
        host.awaitIdle();
        assertEquals("L1", layer.getTarget().getName());
        assertTrue(layer.hasNext().get());
        assertFalse(layer.hasPrevious().get());
        // getItemAt is zero-based, so slot 1 of L1, L2, L3 moves the cursor to L2.
        onSurface(() -> layer.selectChannel(bank.getItemAt(1)));
        assertEquals("L2", layer.getTarget().getName());
        assertTrue(layer.hasPrevious().get());
        onSurface(layer::selectLast);
        assertEquals("L3", layer.getTarget().getName());
        assertFalse(layer.hasNext().get());
        // containsAll ignores order and repeats, so this only requires each line to have been
        // printed at some point.
        assertTrue(host.getPrinted().containsAll(List.of("layer: L2", "layer: L3", "layer hasNext: false")));
    }

    @Test
    void anEmptySessionLeavesTheResultCursorWithoutTargetFlagsOrSiblings() throws Exception {
        boot();
        CursorBrowsingSessionProxy session = find(host, CursorBrowsingSessionProxy.class);
        CursorBrowserResultItemProxy item = find(host, CursorBrowserResultItemProxy.class);
        // selectLast moves the session from Bass straight to Zero, the empty folder.
        onSurface(session::selectLast);
        assertEquals("Zero", session.getTarget().getName());
        assertFalse(session.hasNext().get());
        // With no results the item has no target, and both of its flags are false.
        assertNull(item.getTarget());
        assertFalse(item.hasNext().get());
        assertFalse(item.hasPrevious().get());
        assertEquals("siblings: ", lastPrinted("siblings"));
        // Neither call may throw or move anything: the item has nothing to walk, and the session
        // is already at the last entry.
        onSurface(item::selectNext);
        onSurface(session::selectNext);
        assertNull(item.getTarget());
        assertEquals("Zero", session.getTarget().getName());
        // Stepping back to Keys must bring its results back, which the siblings line naming d
        // confirms.
        onSurface(session::selectPrevious);
        assertEquals("siblings: d", lastPrinted("siblings"));
    }

    @Test
    void withoutAPresetFolderTheCursorsHaveNothingToWalk() throws Exception {
        // Starts over a folder that does not exist and skips boot; assigning context here keeps
        // stop working.
        context = AppContext.start(Path.of("example"), presets.resolve("missing"));
        host = context.getControlSurface();
        host.awaitIdle();
        CursorBrowsingSessionProxy session = find(host, CursorBrowsingSessionProxy.class);
        assertNull(session.getTarget());
        assertFalse(session.hasNext().get());
        // The extension still loads even when there are no presets to walk.
        assertEquals(1, host.getExtensions().size());
    }
}
