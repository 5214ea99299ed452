/*
 * Builds the device tree of a track from two DocumentDevices that share one DeviceModule. Both are
 * held under a fresh DeviceMixer and listed in it in the same order. The synth gets a plug-in
 * slot, a preset search session and two jDy layers, and the sampler gets a sampler slot and a gain
 * parameter.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.DeviceModule;
import unnamed.DeviceMixer;
import unnamed.DeviceNode;
import unnamed.DeviceParameter;
import unnamed.DeviceRoot;
import unnamed.PluginHost;
import unnamed.PluginSlot;
import unnamed.PresetSearchSession;
import unnamed.SamplerSlot;
import unnamed.jDy;

/** The boot's devices: the device chain of the document's track, with a layered plug-in synth and a sampler. */
public final class DeviceBoot {
    private DeviceBoot() {
    }

    /**
     * Sets DeviceRoot.instance and holds under the track a mixer with two devices, each with its
     * node: "Poly Synth" (a plug-in with two buses, two layers and the presets of the preset folder) and
     * "Sampler" (a sampler, no presets). The first is selected.
     */
    public static DeviceMixer boot(ChangeContext track, Path presetFolder) {
        // Replaced on every boot call, so booting twice leaves the static root pointing at the
        // root of the second call.
        DeviceRoot.instance = new DeviceRoot();
        DeviceModule module = new DeviceModule();
        PluginHost pluginHost = new PluginHost();

        DocumentDevice synth = new DocumentDevice("Poly Synth");
        synth.addExtension(module);
        // The TreeMap orders the parameter names, so the plug-in receives cutoff before resonance
        // whatever the iteration order of Map.of.
        synth.addExtension(new PluginSlot(pluginHost.load(2, new TreeMap<>(Map.of("cutoff", "Hz", "resonance", "%")))));
        synth.addExtension(new PresetSearchSession(presetFolder));
        synth.setItems(List.of(new jDy("Osc A"), new jDy("Osc B")));

        DocumentDevice sampler = new DocumentDevice("Sampler");
        sampler.addExtension(module);
        sampler.addExtension(new SamplerSlot());
        sampler.addParameter(new DeviceParameter("gain", "dB"));

        DeviceMixer mixer = new DeviceMixer();
        track.hold("devices", mixer);
        for (DocumentDevice device : List.of(synth, sampler)) {
            mixer.hold("device", device);
            // Each device is added to the shared module's handle list in loop order, synth first
            // and then sampler.
            module.getContext().getHandles().add(device);
            new DeviceNode(device);
        }
        mixer.getDevices().setItems(List.of(synth, sampler));
        return mixer;
    }
}
