/*
 * Keeps one naming counter per base for all widgets of a context; the preferences and device
 * results are stored and returned as given.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the widgets of one browser share: the names they were given, the preferences and the results. */
public class WidgetContext {
    private final Map<String, Integer> counters = new HashMap<>();
    private final Preferences preferences;
    private final List<ResultItem> deviceResults;

    public WidgetContext(Preferences preferences, List<ResultItem> deviceResults) {
        this.preferences = preferences;
        this.deviceResults = deviceResults;
    }

    /** The base with the next number for it: base_1, base_2, ... */
    public synchronized String newName(String base) {
        // merge stores 1 for a new base and adds 1 after that, so "widget" yields widget_1 and
        // then widget_2, while "panel" starts its own count at panel_1.
        int next = counters.merge(base, 1, Integer::sum);
        return base + "_" + next;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public List<ResultItem> getDeviceResults() {
        return deviceResults;
    }
}
