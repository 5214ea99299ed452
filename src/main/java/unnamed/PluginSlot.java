/*
 * Wraps a hosted plug-in: the constructor snapshots its bus count into a ValueModel and wraps each
 * host parameter, then one plug-in listener refreshes the bus count and lets every parameter
 * recheck its displayed text on each change.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The plug-in a device hosts: its parameters and its bus count, which follow the plug-in's changes. */
public class PluginSlot {
    private final PluginHost.Plugin plugin;
    private final ValueModel busCount;
    private final Map<String, PluginParameter> parameters = new LinkedHashMap<>();

    public PluginSlot(PluginHost.Plugin plugin) {
        this.plugin = plugin;
        busCount = new ValueModel("bus_count", plugin.getBusCount());
        for (PluginHost.Parameter parameter : plugin.getParameters()) {
            // Keyed by host id in host order; a repeated id replaces the earlier parameter but
            // keeps the first position.
            parameters.put(parameter.getId(), new PluginParameter(parameter));
        }
        plugin.addListener(() -> {
            busCount.setValue(plugin.getBusCount());
            parameters.values().forEach(PluginParameter::pluginChanged);
        });
    }

    public PluginHost.Plugin getPlugin() {
        return plugin;
    }

    public ValueModel busCount() {
        return busCount;
    }

    public Map<String, PluginParameter> getParameters() {
        // Returns the live map, not a copy, so callers' changes affect which parameters get
        // pluginChanged.
        return parameters;
    }
}
