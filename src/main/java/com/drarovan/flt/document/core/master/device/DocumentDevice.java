/*
 * Keeps one device's own state (display name, parts keyed by class, parameters keyed by id, layers
 * and contents listeners) and forwards every node-side query to the DeviceNode that
 * DeviceRoot.instance resolves for it. Parameters come from addParameter and from each PluginSlot
 * given to addExtension, and loadPresetFile sets values by id, so a preset reaches only ids
 * registered before it loads. Storing items and loading a preset both end in contentsChanged,
 * which sends one new ContentsEvent to each listener in the order they were added.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.HasDisplaySettings;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AbstractNode;
import unnamed.BrowserBase;
import unnamed.ChannelNode;
import unnamed.ClipGridBase;
import unnamed.ContentsEvent;
import unnamed.ContextBackend;
import unnamed.Device;
import unnamed.DeviceChainBase;
import unnamed.DeviceLayerList;
import unnamed.DeviceNode;
import unnamed.DeviceParameter;
import unnamed.DeviceRoot;
import unnamed.DisplayName;
import unnamed.DisplayNameSource;
import unnamed.HandleBackend;
import unnamed.MixerBase;
import unnamed.PitchBendBase;
import unnamed.PluginSlot;
import unnamed.ValueListener;

/**
 * A device of the document: DeviceBase's properties, a display name, its parts by class (module,
 * plug-in, sampler, preset session), its parameters, and its items, which are its layers. Its node half
 * of DeviceApi is its node's.
 */
public class DocumentDevice extends DeviceBase implements Device, HasDisplaySettings {
    private final DeviceModel model = new DeviceModel(this);
    private final DisplayNameSource displaySettings;
    /**
     * Keyed by the exact runtime class, so getExtension finds a part only when asked for that
     * class, not a superclass or interface; a second part of the same class replaces the first.
     */
    private final Map<Class<?>, Object> extensions = new HashMap<>();
    /**
     * Insertion-ordered; putting an existing id again replaces the parameter but keeps its first
     * position.
     */
    private final Map<String, DeviceParameter> parameters = new LinkedHashMap<>();
    private final DeviceLayerList layers = new DeviceLayerList();
    /**
     * Copy-on-write, so contentsChanged loops over a snapshot: a listener that adds or removes
     * listeners while being called does not disturb the loop, and its change applies from the next
     * event.
     */
    private final List<ValueListener> contentsListeners = new CopyOnWriteArrayList<>();

    public DocumentDevice(String name) {
        displaySettings = new DisplayNameSource(new DisplayName(name));
    }

    @Override
    public DeviceModel model() {
        return model;
    }

    @Override
    public DeviceParams params() {
        return DeviceParams.INSTANCE;
    }

    /** The items are the layers; a change of them is a change of the contents. */
    @Override
    protected void storeItems(List items) {
        // Layers are replaced before listeners hear of it, so a listener reading getLayers sees
        // the new items.
        layers.setItems(items);
        contentsChanged();
    }

    public DeviceLayerList getLayers() {
        return layers;
    }

    /** Adds a part, found again by its class; a plug-in's parameters become the device's. */
    public void addExtension(Object extension) {
        extensions.put(extension.getClass(), extension);
        if (extension instanceof PluginSlot plugin) {
            // Copies the plug-in's entries as they stand now; an id already present is overwritten
            // by the plug-in's parameter.
            parameters.putAll(plugin.getParameters());
        }
    }

    public void addParameter(DeviceParameter parameter) {
        parameters.put(parameter.getId(), parameter);
    }

    @Override
    public Object getExtension(Class type) {
        return extensions.get(type);
    }

    @Override
    public DeviceParameter getParameter(String id) {
        return parameters.get(id);
    }

    @Override
    public DisplayNameSource getDisplaySettings() {
        return displaySettings;
    }

    /** Sets each parameter that a line "id=value" of the file names, then tells the contents listeners. */
    @Override
    public void loadPresetFile(String path) {
        try {
            // readAllLines reads the whole file before the loop, so a read failure leaves every
            // parameter unchanged and skips contentsChanged.
            for (String line : Files.readAllLines(Path.of(path))) {
                int equals = line.indexOf('=');
                // Splits at the first '=' and trims the id: "gain = 0.5" sets gain to 0.5, while a
                // line without '=' or with an unknown id is skipped.
                DeviceParameter parameter = equals < 0 ? null : parameters.get(line.substring(0, equals).trim());
                if (parameter != null) {
                    // Non-numeric text such as "gain=loud" throws NumberFormatException out of the
                    // method, keeping values set by earlier lines and telling no listener.
                    parameter.setValue(Double.parseDouble(line.substring(equals + 1).trim()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        contentsChanged();
    }

    private void contentsChanged() {
        ContentsEvent event = new ContentsEvent();
        for (ValueListener listener : contentsListeners) {
            listener.eventOccurred(event);
        }
    }

    @Override
    public void addContentsListener(ValueListener listener) {
        contentsListeners.add(listener);
    }

    @Override
    public void removeContentsListener(ValueListener listener) {
        contentsListeners.remove(listener);
    }

    private DeviceNode node() {
        // Resolved afresh on every call, with nothing cached; the cast throws ClassCastException
        // if the resolved object is not a DeviceNode.
        return (DeviceNode) DeviceRoot.instance.resolve(this);
    }

    @Override
    public MixerBase mixerBase() {
        // This and each node method below answer with whatever the resolved node returns.
        return node().mixerBase();
    }

    @Override
    public BrowserBase browserBase() {
        return node().browserBase();
    }

    @Override
    public AbstractNode resolvedNode() {
        return node().resolvedNode();
    }

    @Override
    public HandleBackend handleBackend() {
        return node().handleBackend();
    }

    @Override
    public ObjectHandle resolvedHandle() {
        return node().resolvedHandle();
    }

    @Override
    public PitchBendBase pitchBendBase() {
        return node().pitchBendBase();
    }

    @Override
    public DeviceChainBase deviceChainBase() {
        return node().deviceChainBase();
    }

    @Override
    public ClipGridBase clipGridBase() {
        return node().clipGridBase();
    }

    @Override
    public ChannelNode channelNode() {
        return node().channelNode();
    }

    @Override
    public ChangeContext resolvedContext() {
        return node().resolvedContext();
    }

    @Override
    public ContextBackend contextBackend() {
        return node().contextBackend();
    }
}
