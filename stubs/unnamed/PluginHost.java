/* Stand-in for the plug-in host: it loads no plug-in binaries. A "plug-in" here is a set of named
   parameters with units and a bus count, which the program reads and the plug-in may change; each
   change is told to the plug-in's listeners. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The plug-in host stand-in: hands out plug-in instances with parameters and buses. */
public class PluginHost {

    /** Creates a plug-in instance with the bus count and one parameter per (id, unit) pair, all at 0. */
    public Plugin load(int busCount, Map<String, String> parameterUnits) {
        return new Plugin(busCount, parameterUnits);
    }

    /** A plug-in instance. */
    public static final class Plugin {
        private final Map<String, Parameter> parameters = new LinkedHashMap<>();
        private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
        private volatile int busCount;

        Plugin(int busCount, Map<String, String> parameterUnits) {
            this.busCount = busCount;
            parameterUnits.forEach((id, unit) -> parameters.put(id, new Parameter(this, id, unit)));
        }

        public int getBusCount() {
            return busCount;
        }

        /** The plug-in changes its bus layout. */
        public void setBusCount(int count) {
            busCount = count;
            changed();
        }

        public List<Parameter> getParameters() {
            return List.copyOf(parameters.values());
        }

        public void addListener(Runnable listener) {
            listeners.add(listener);
        }

        void changed() {
            listeners.forEach(Runnable::run);
        }
    }

    /** A plug-in parameter: a value and the text the plug-in displays for it. */
    public static final class Parameter {
        private final Plugin plugin;
        private final String id;
        private final String unit;
        private volatile double value;

        Parameter(Plugin plugin, String id, String unit) {
            this.plugin = plugin;
            this.id = id;
            this.unit = unit;
        }

        public String getId() {
            return id;
        }

        public void setValue(double newValue) {
            value = newValue;
            plugin.changed();
        }

        public String getDisplayText() {
            return String.format(Locale.ROOT, "%.1f %s", value, unit);
        }
    }
}
