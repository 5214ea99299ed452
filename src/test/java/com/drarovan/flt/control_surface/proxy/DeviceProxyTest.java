/*
 * Starts the app with the example extension and the example preset folder, then drives the host's
 * cursor DeviceProxy. The test checks what the extension printed, the notifications, and the state
 * of the document devices. Poly Synth is device 0 and Sampler device 1: the synth has a preset
 * session and a plug-in, and the sampler has neither. Document-side changes such as device
 * selection, parameter values and sample resources go through onDocument. Extension calls go
 * through onSurface. Both helpers wait for idle, so each assertion sees the state after the change
 * has reached the other side.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.master.device.DocumentDevice;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.DeviceModule;
import unnamed.PluginSlot;
import unnamed.SampleResource;
import unnamed.SamplerSlot;

/** The cursor device as the example extension, loaded by the start, drives it over the boot's devices. */
class DeviceProxyTest {
    /**
     * Replaced before every test by boot, and stopped after it.
     */
    private AppContext context;
    private ControlSurfaceHost host;
    /**
     * The first direct child of the host that is a DeviceProxy; children further down the tree are
     * not searched.
     */
    private DeviceProxy cursor;
    private DocumentDevice synth;
    private DocumentDevice sampler;

    @BeforeEach
    void boot() throws InterruptedException {
        // Uses the checked-in example presets, whose categories, creators and preset names the
        // assertions below spell out.
        context = AppContext.start(Path.of("example"), Path.of("example/presets"));
        host = context.getControlSurface();
        host.awaitIdle();
        // get throws if the host has no DeviceProxy child, so a missing cursor fails in setup
        // rather than with a null later.
        cursor = (DeviceProxy) host.getChildren().stream().filter(DeviceProxy.class::isInstance).findFirst().get();
        // The casts assume the mixer lists DocumentDevice entries, with the synth at index 0 and
        // the sampler at index 1.
        synth = (DocumentDevice) context.getDeviceMixer().getDevices().get(0);
        sampler = (DocumentDevice) context.getDeviceMixer().getDevices().get(1);
    }

    @AfterEach
    void stop() throws InterruptedException {
        context.stop();
    }

    private void onSurface(Runnable call) throws InterruptedException {
        host.queueOnSurface(call);
        host.awaitIdle();
    }

    private void onDocument(Runnable task) throws InterruptedException {
        host.execOnDocument(task);
        host.awaitIdle();
    }

    /**
     * Returns the newest printed line with that prefix, or null when none was printed.
     */
    private String lastPrinted(String prefix) {
        return host.getPrinted().stream().filter(line -> line.startsWith(prefix)).reduce((first, second) -> second).orElse(null);
    }

    @Test
    void theExampleSeesTheDeviceItsPresetsAndItsParameters() {
        List<String> printed = host.getPrinted();
        // containsAll ignores order, so these lines may come from any point during start-up,
        // including the cutoff value from before any preset was loaded.
        assertTrue(printed.containsAll(List.of("device: Poly Synth", "device hasLayers: true",
                "categories: All categories, Bass, Keys, Pads", "creators: All creators, Anna, Ben, Carla",
                "parameter cutoff: 0.0 Hz")));
        // It chose the category Bass (1), then loaded its second preset, Rubber.
        assertEquals("presets: Deep Sub, Rubber, Wobble", lastPrinted("presets"));
        // Loading Rubber changed the cutoff from 0.0 to 340.0 Hz, and the extension printed the
        // new value.
        assertEquals("parameter cutoff: 340.0 Hz", lastPrinted("parameter cutoff"));
        assertEquals("parameter resonance: 45.0 %", lastPrinted("parameter resonance"));
    }

    @Test
    void theAllEntryClearsTheFilterAndAnIndexOutOfRangeDoesNothing() throws InterruptedException {
        // Index 0 is the All categories entry, so the filter clears and all seven presets are
        // listed.
        onSurface(() -> cursor.setPresetCategory(0));
        assertEquals("presets: Deep Sub, Electric Piano, Glass, Organ, Rubber, Warm Strings, Wobble", lastPrinted("presets"));
        // The category list is All categories, Bass, Keys, Pads, which is indices 0 to 3, so 4
        // lies past the end.
        onSurface(() -> cursor.setPresetCategory(4));
        // Reselecting the all item on the document thread puts the seven-entry list in place
        // before the preset indices are tried.
        onDocument(() -> cursor.mPresetSearchSession.categories().select(cursor.mPresetSearchSession.categories().getAllItem()));
        // With seven presets the valid indices are 0 to 6, so both 7 and -1 must leave the list
        // and the cutoff unchanged.
        onSurface(() -> cursor.loadPreset(7));
        onSurface(() -> cursor.loadPreset(-1));
        assertEquals(7, cursor.mPresetSearchSession.presets().size());
        // Still the 340.0 Hz from the earlier Rubber load, which shows that neither bad index
        // loaded anything.
        assertEquals("340.0 Hz", synth.getParameter("cutoff").getDisplayedValue());
        // Index 3 of Deep Sub, Electric Piano, Glass, Organ, ... is Organ, whose load sets the
        // cutoff to 5000.0 Hz.
        onSurface(() -> cursor.loadPreset(3));
        assertEquals("5000.0 Hz", synth.getParameter("cutoff").getDisplayedValue());
        assertEquals("parameter cutoff: 5000.0 Hz", lastPrinted("parameter cutoff"));
    }

    @Test
    void theSelectedCreatorIsAnnouncedAndNoneWhileAllAreShown() throws InterruptedException {
        onSurface(cursor::showPresetCreator);
        // While All creators is selected, showing the creator posts no notification.
        assertTrue(host.getNotifications().isEmpty());
        // Index 2 of All creators, Anna, Ben, Carla is Ben.
        onSurface(() -> cursor.setPresetCreator(2));
        // Selecting a creator leaves the printed list of choices as it was.
        assertEquals("creators: All creators, Anna, Ben, Carla", lastPrinted("creators"));
        onSurface(cursor::showPresetCreator);
        assertEquals(List.of("Creator: Ben"), host.getNotifications());
    }

    @Test
    void aDeviceWithoutPresetSessionOrPlugInPublishesEmptyValuesAndIgnoresPresetCalls() throws InterruptedException {
        // Device selection happens on the document side, and the cursor has to follow it to the
        // Sampler.
        onDocument(() -> context.getDeviceMixer().getDevices().select(1));
        assertEquals("device: Sampler", lastPrinted("device:"));
        // A device without a preset session publishes empty lists instead of keeping the synth's.
        assertEquals("presets: ", lastPrinted("presets"));
        assertEquals("categories: ", lastPrinted("categories"));
        assertFalse(cursor.hasLayers().get());
        List<String> gain = new ArrayList<>();
        // The 16 is passed through as given, and the observed id list names only gain.
        onSurface(() -> cursor.addDirectParameterValueDisplayObserver((id, value) -> gain.add(id + "=" + value), 16)
                .setObservedParameterIds(new String[] {"gain"}));
        // The observer gets the current value as soon as its ids are set, without waiting for a
        // change.
        assertEquals(List.of("gain=0.0 dB"), gain);
        onSurface(() -> cursor.loadPreset(0));
        onSurface(() -> cursor.setPresetCategory(1));
        onSurface(cursor::showPresetCreator);
        // None of the three preset calls may throw or notify on a device without presets.
        assertTrue(host.getNotifications().isEmpty());
        onDocument(() -> ((SamplerSlot) sampler.getExtension(SamplerSlot.class)).sampleResource().setValue(new SampleResource("samples/kick.wav")));
        // The name shown is the file name alone, without the samples folder in front.
        assertEquals("kick.wav", cursor.sampleName().get());
        onDocument(() -> ((SamplerSlot) sampler.getExtension(SamplerSlot.class)).sampleResource().setValue(null));
        // A null resource gives an empty name, not null.
        assertEquals("", cursor.sampleName().get());
    }

    @Test
    void chosenDirectParametersFollowTheSelectedDeviceWithTheIdsItHas() throws InterruptedException {
        // Lines printed before this point come from start-up, so only those added after it are
        // checked below.
        int before = host.getPrinted().size();
        List<String> gain = new ArrayList<>();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr is captured so the test can tell whether an observed id the device lacks gets a
        // warning; the stream flushes on every write.
        System.setErr(new PrintStream(log, true));
        try {
            onDocument(() -> context.getDeviceMixer().getDevices().select(1));
            onSurface(() -> cursor.addDirectParameterValueDisplayObserver((id, value) -> gain.add(id + "=" + value), 16)
                    .setObservedParameterIds(new String[] {"gain"}));
            onDocument(() -> context.getDeviceMixer().getDevices().select(0));
            onDocument(() -> context.getDeviceMixer().getDevices().select(1));
        } finally {
            System.setErr(err);
        }
        // Observing gain is done without a warning even though Poly Synth has no such parameter.
        assertFalse(log.toString().contains("WARN"), log.toString());
        // The example's cutoff and resonance are told on Poly Synth only, the test's gain on the Sampler only.
        assertEquals(List.of("parameter cutoff: 340.0 Hz", "parameter resonance: 45.0 %"), host.getPrinted()
                .subList(before, host.getPrinted().size()).stream().filter(line -> line.startsWith("parameter")).toList());
        // Two gain values: one when the ids were set on the Sampler, one when the Sampler was
        // reselected; switching to Poly Synth adds none.
        assertEquals(List.of("gain=0.0 dB", "gain=0.0 dB"), gain);
    }

    @Test
    void pluginChangesReachTheExtensionAndTheHandleIsReleased() throws InterruptedException {
        PluginSlot plugin = (PluginSlot) synth.getExtension(PluginSlot.class);
        // Changing the plug-in's parameter directly must reach the extension's cutoff line without
        // any surface call.
        onDocument(() -> plugin.getParameters().get("cutoff").setValue(1000));
        assertEquals("parameter cutoff: 1000.0 Hz", lastPrinted("parameter cutoff"));
        // A single bus leaves the device without layers, and both the proxy value and the printed
        // line follow.
        onDocument(() -> plugin.getPlugin().setBusCount(1));
        assertFalse(cursor.hasLayers().get());
        assertEquals("device hasLayers: false", lastPrinted("device hasLayers"));
        DeviceModule module = (DeviceModule) synth.getExtension(DeviceModule.class);
        // While the cursor points at the synth, the module's context holds it as a handle;
        // releaseDevice has to remove it.
        assertTrue(module.getContext().getHandles().contains(synth));
        onSurface(cursor::releaseDevice);
        assertFalse(module.getContext().getHandles().contains(synth));
    }
}
